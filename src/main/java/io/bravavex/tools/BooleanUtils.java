package io.bravavex.tools;

/**
 * Equality checks over varargs. Zero arguments always give false, one argument always gives true.
 */
public class BooleanUtils {

    private BooleanUtils() {
    }

    /**
     * Checks whether all values in Object array are equal or not. The equality
     * checking works for null values as well.
     *
     * @param objects Values to be checked for equality
     * @return True in case all values are equal, false otherwise
     */
    public static boolean areEquals(Object... objects) {
        // Checks if there are objects to check
        if (objects.length == 0) {
            // Returns false for empty objects array
            return false;
        }
        // Checks if there is only one object in the array
        if (objects.length == 1) {
            // Returns true for a single object
            return true;
        }
        // Gets the first object as reference to the other objects
        Object o1 = objects[0];
        // The null flag keeps equals from being called on a null first element. All-null input
        // gives true.
        boolean isNull = o1 == null;
        // Runs through objects checking if they are equal or not
        for (Object o2 : objects) {
            // Checks null
            if (isNull && o2 != null) {
                return false;
            }
            // The first element is also compared with itself. With an asymmetric equals, the
            // result can depend on which element comes first.
            if (!isNull && !o1.equals(o2)) {
                return false;
            }
        }
        // All objects are equal
        return true;
    }

    /**
     * Checks whether all objects in Object array are the same instance or not.
     *
     * @param objects Values to be checked for equality
     * @return True in case all values are equal, false otherwise
     */
    public static boolean areSame(Object... objects) {
        // Checks if there are objects to check
        if (objects.length == 0) {
            // Returns false for empty objects array
            return false;
        }
        // Checks if there is only one object in the array
        if (objects.length == 1) {
            // Returns true for a single object
            return true;
        }
        // Gets the first object as reference to the other objects
        Object o1 = objects[0];
        // Runs through objects checking which one is the same instance to the first
        for (Object o2 : objects) {
            // Checks instance
            if (o1 != o2) {
                // Identity comparison, so several nulls count as the same instance.
                return false;
            }
        }
        // All objects are equals and the same instance
        return true;
    }
}
