package io.bravavex.tools;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javafx.util.StringConverter;

/**
 * Each non-static field declared directly in the subclass is loaded from the property with the
 * same name, converted by the converter registered for that field's type. Fields declared in
 * intermediate superclasses are not read.
 */
public abstract class AbstractProperties {

    // Properties file name
    private String fileName;
    // Properties instance
    private Properties properties;
    // Converters map
    private Map<Class<?>, StringConverter<?>> converters;

    /**
     * Creates a new instance of this class
     *
     * @param fileName File name
     * @param converters Converters
     */
    public AbstractProperties(String fileName, StringConverter<?>... converters) {
        this.fileName = fileName;
        this.properties = new Properties();
        // Keyed by class, so a later converter for the same class replaces an earlier one.
        this.converters = new HashMap<>();
        // Adds the converters
        Arrays.asList(converters).forEach(c -> addConverter(c));
    }

    /**
     * Adds a new converter. This method will try to get the foreign class from
     * the "fromString(String)" method converter return type
     *
     * @param <C> The type returned by the converter
     * @param converter Converter to be added
     * @see StringConverter#fromString(java.lang.String)
     */
    private <C> void addConverter(StringConverter<C> converter) {
        // Retrieves the converter class
        converters.put(getClassFromConverter(converter), converter);
    }

    /**
     * Gets the Class from the "fromString(String)" method
     *
     * @param <C>
     * @param converter Converter from which the class will be retrieved
     * @return The retrieved class. Object.class if not found.
     * @see StringConverter#fromString(java.lang.String)
     */
    private <C> Class<?> getClassFromConverter(StringConverter<C> converter) {
        // The key is the return type of the public fromString(String) found on the converter's
        // runtime class.
        try {
            // Tries to get the fromString method from the converter class
            return converter.getClass().getMethod("fromString", String.class).getReturnType();
        } catch (NoSuchMethodException | SecurityException ex) {
            // A converter ending up here is registered under Object.class, so only fields of type
            // Object will find it.
            ex.printStackTrace();
            // Returns a default error class
            return Object.class;
        }
    }

    /**
     * Loads the data from the file.
     *
     * @throws Exception
     */
    public void loadData() throws Exception {
        // Loads the file data
        try (FileInputStream in = new FileInputStream(fileName)) {
            // The file is read before any field is touched; a missing file throws and leaves all
            // fields unchanged.
            properties.load(in);
        }
        // Sets each value for all class properties, leaving static fields (constants) alone
        for (Field f : Arrays.asList(getClass().getDeclaredFields())) {
            // Every remaining field must have a converter, or loading stops at that field.
            if (!Modifier.isStatic(f.getModifiers())) {
                loadValue(f);
            }
        }
    }

    /**
     * Gets the value from the given Field and sets in the class Field.
     *
     * @param field Field from which the value will be retrieved
     * @throws Exception Exception thrown if the converter does not exists.
     */
    private void loadValue(Field field) throws Exception {
        // A missing key passes null to fromString; what the field gets then depends on the
        // converter.
        try {
            // Gathers the converter from converters list
            StringConverter<?> converter = converters.get(field.getType());
            // Checks if the converter was found
            if (converter == null) {
                // Fields set earlier in this load keep their new values.
                throw new Exception("Converter not found");
            }
            // Gets the private field
            field.setAccessible(true);
            // Sets the new value to the field
            field.set(this, converter.fromString(properties.getProperty(field.getName())));
        } catch (IllegalArgumentException | IllegalAccessException ex) {
            throw new Exception(ex);
        }
    }

    /**
     * Adds a specified value to the defined key.
     *
     * @param <C>
     * @param key Key of the value
     * @param value Value associated to the key
     * @throws java.lang.Exception
     */
    protected <C> void saveValue(String key, C value) throws Exception {
        // Gets the value's converter
        @SuppressWarnings("unchecked")
        StringConverter<C> converter = (StringConverter<C>) converters.get(value.getClass());
        // Checks if the converter was found
        if (converter == null) {
            // Lookup uses the value's runtime class, so a boxed value finds Integer.class, not
            // int.class, and a subclass of a registered type finds nothing. A null value fails
            // before this check.
            throw new Exception("Converter not found");
        }
        // Sets the property
        properties.setProperty(key, converter.toString(value));
        // Stores the new properties
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            // The whole property set is rewritten on every save, including values only loaded and
            // never saved.
            properties.store(out, "");
        }
    }
}
