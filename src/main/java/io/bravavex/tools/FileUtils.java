package io.bravavex.tools;

import io.bravavex.tools.exception.MException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SealedObject;
import javax.crypto.spec.SecretKeySpec;

/**
 * Files Utils
 */
public class FileUtils {

    // Encryption RAW key
    private static final byte[] KEY = "CHANGE_ME_16BYTE".getBytes();
    // Transformation to be used in the encryption
    private static final String TRANSFORMATION = "AES";

    //----------------------------------------------------------------------------------------------------------------------------------
    private FileUtils() {

    }

    //----------------------------------------------------------------------------------------------------------------------------------
    public static void execute(String path) throws IOException {
        // The command used below is Windows-only. It opens the file with its associated program
        // and waits for rundll32 to exit.
        try {
            String fileName = new File(path).getAbsolutePath();
            // Checking first turns a missing file into an IOException naming the absolute path.
            if (!new File(fileName).exists()) {
                throw new IOException("File " + fileName + " not found.");
            }
            Process process = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + fileName);
            process.waitFor();
        } catch (IOException | InterruptedException ex) {
            // Both failures surface to callers as IOException.
            throw new IOException(ex);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    /**
     * Saves a specific object at the specified path and file name.
     *
     * @param filePath Path at which the object must be saved
     * @param fileName File name of the file to be saved
     * @param o Object to be saved
     * @throws IOException Exception thrown in case the object cannot be saved
     * to the specified file name and path
     */
    public static void saveObject(String filePath, String fileName, Object o) throws IOException {
        // Checks the path
        if ((filePath != null) && (!filePath.isEmpty())) {
            // The path and file name are joined without a separator. "data/" + "a.bin" gives
            // "data/a.bin", but "data" + "a.bin" gives "dataa.bin". A null or empty path leaves
            // the name relative to the working directory.
            createFolder(filePath);
        }
        // Creates the file and starts the object's streaming
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(Objects.toString(filePath, "").concat(fileName))))) {
            // Writes the object
            oos.writeObject(o);
        } catch (IOException ex) {
            throw ex;
        }
    }

    /**
     * Saves a specific object at the specified path and file name.
     *
     * @param filePath Path at which the object must be saved
     * @param fileName File name of the file to be saved
     * @param o Object to be saved
     * @throws io.bravavex.tools.exception.MException Exception thrown in case the
     * object cannot be saved to the specified file name and path
     */
    public static void saveEncryptedObject(String filePath, String fileName, Serializable o) throws MException {
        // Checks the path
        if ((filePath != null) && (!filePath.isEmpty())) {
            try {
                createFolder(filePath);
            } catch (IOException ex) {
                throw new MException(ex);
            }
        }
        // Creates the file and starts the object's streaming
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(Objects.toString(filePath, "").concat(fileName))))) {
            // Writes the object
            encrypt(o, oos);
        } catch (Exception ex) {
            // The file is already created or truncated when encryption fails, so it may be left
            // empty or partial.
            throw new MException(ex);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    /**
     * Encrypts the serializable object sending it to the specified output
     * stream.
     *
     * @param object Serializable object which will be encrypted
     * @param ostream Output stream to which the encrypted object will be sent
     * @throws IOException Exception thrown in case there is an IO problem with
     * the output stream
     * @throws NoSuchAlgorithmException Exception thrown in case the encryption
     * algorithm cannot be found
     * @throws NoSuchPaddingException Exception thrown if the padding mechanism
     * cannot be found
     * @throws InvalidKeyException Exception thrown in case the encryption key is
     * invalid
     */
    public static void encrypt(Serializable object, OutputStream ostream) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {

        // The same cipher seals the object and then enciphers the stream, so the content is
        // encrypted twice. decrypt mirrors this order. KEY must have a length AES accepts, or init
        // throws InvalidKeyException.
        try {
            // Creates the secret key for the specified transformation using the original key
            SecretKeySpec sks = new SecretKeySpec(KEY, TRANSFORMATION);

            // Creates the cipher to be used during the encryption process
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            // Initializes the cipher in encryption mode
            cipher.init(Cipher.ENCRYPT_MODE, sks);

            // Seals the object with the cipher
            SealedObject sealedObject = new SealedObject(object, cipher);

            // Wraps the output stream so the data sent through it is enciphered
            CipherOutputStream cos = new CipherOutputStream(ostream, cipher);

            // The sealed object is enciphered and sent through the output stream
            ObjectOutputStream outputStream = new ObjectOutputStream(cos);
            // Sends everything to the output stream and closes it
            outputStream.writeObject(sealedObject);
            // Closing flushes the final cipher block and also closes the caller's stream.
            outputStream.close();

        } catch (IllegalBlockSizeException e) {
            // In this case the method returns normally even though no sealed object was written.
            e.printStackTrace();
        }
    }

    /**
     * Loads the object fileName into a variable of the template type
     *
     * @param <O>
     * @param fileName File from which to read the object
     * @return The object retrieved
     * @throws io.bravavex.tools.exception.MException Exception thrown if object
     * cannot be loaded
     */
    @SuppressWarnings("unchecked")
    public static <O> O loadObject(String fileName) throws MException {
        // Any failure, including a missing file or unknown class, becomes MException. The cast is
        // unchecked, so a type mismatch appears only at the caller's assignment.
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fileName)))) {
            // Gets the object from object input stream
            return (O) ois.readObject();
        } catch (Exception ex) {
            throw new MException(ex);
        }
    }

    /**
     * Loads the object fileName into a variable of the template type
     *
     * @param <O>
     * @param fileName File from which to read the object
     * @return The object retrieved
     * @throws io.bravavex.tools.exception.MException Exception thrown if object
     * cannot be loaded
     */
    public static <O> O loadEncryptedObject(String fileName) throws MException {
        // Files from saveEncryptedObject start with an object-stream header around the ciphertext,
        // so an ObjectInputStream must be opened before decrypting.
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fileName)))) {
            // Gets the object from object input stream
            return decrypt(ois);
        } catch (Exception ex) {
            throw new MException(ex);
        }
    }

    /**
     * Decryptes an encrypted object to a plain text variable.
     *
     * @param <O>
     * @param istream Input stream in which the encrypted object stream is found
     * @return The decrypted object
     * @throws io.bravavex.tools.exception.MException Exception thrown in case the
     * object cannot be retrieved
     */
    @SuppressWarnings("unchecked")
    public static <O> O decrypt(InputStream istream) throws MException {

        // Key and transformation must match encrypt, or reading fails.
        try {
            // Creates the secret key from the original key
            SecretKeySpec sks = new SecretKeySpec(KEY, TRANSFORMATION);
            // Creates the cipher
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Initializes the cipher with the decrypt mode
            cipher.init(Cipher.DECRYPT_MODE, sks);
            // Reads the object through the cipher
            CipherInputStream cipherInputStream = new CipherInputStream(istream, cipher);

            // Closing this stream also closes istream.
            try (ObjectInputStream inputStream = new ObjectInputStream(cipherInputStream)) {
                // Gets the sealed object from the decrypted stream
                SealedObject sealedObject = (SealedObject) inputStream.readObject();
                // Gets the object
                return (O) sealedObject.getObject(cipher);
            }

        } catch (Exception ex) {
            throw new MException(ex);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    /**
     * Appends text to given file. If the file does not exists, it will be
     * created.
     *
     * @param filePath Path for the file
     * @param fileName File name of the file
     * @param text Text to be appended
     * @throws IOException Exception thrown in case the file cannot be saved
     * appended with the defined text
     */
    public static void appendText(String filePath, String fileName, String... text) throws IOException {
        // Checks the path
        if ((filePath != null) && (!filePath.isEmpty())) {
            // Same path joining as saveObject: the path must end with a separator.
            createFolder(filePath);
        }
        // Opens the file in append mode
        try (PrintStream ps = new PrintStream(new FileOutputStream(new File(Objects.toString(filePath, "").concat(fileName)), true))) {
            // Writes each line of text
            for (String line : text) {
                // Each element becomes its own line with the platform line separator. An empty
                // array only creates the file.
                ps.println(line);
            }
        } catch (IOException ex) {
            throw ex;
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    /**
     * Saves text to given file. If the file does not exists, it will be created
     * with all requires parent folders.
     *
     * @param filePath Path for the file
     * @param fileName File name of the file
     * @param text Text to be saved
     * @throws IOException
     */
    public static void saveText(String filePath, String fileName, String... text) throws IOException {
        if ((filePath != null) && (!filePath.isEmpty())) {
            // Same path joining as saveObject.
            createFolder(filePath);
        }
        // Saves the text to the combined path and file name
        saveText(new File(Objects.toString(filePath, "").concat(fileName)), text);
    }

    /**
     * Saves text to given file. If the file does not exists, it will be created
     * with all requires parent folders.
     *
     * @param file File including path, name and extension
     * @param text Text to be saved
     * @throws IOException Exception thrown in case the file cannot be saved
     * with the defined text
     */
    public static void saveText(File file, String... text) throws IOException {
        // Creates the directory if does not exists.
        if (!file.exists()) {
            // getParentFile is null for a bare file name, which is then written in the working
            // directory.
            if (file.getParentFile() != null) {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
            }
        }
        // Creates the file and starts the text streaming
        try (PrintStream ps = new PrintStream(file)) {
            // Writes each line of text
            for (String line : text) {
                // Existing content is replaced, not appended.
                ps.println(line);
            }
        } catch (IOException ex) {
            throw ex;
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    /**
     * Loads the content of the specified file name.
     *
     * @param fileName Path and name of the file
     * @return All text found in the path
     * @throws IOException Exception thrown if the file does not exits
     */
    public static String loadText(String fileName) throws IOException {
        return loadText(new File(fileName));
    }

    /**
     * Loads the content of the specified file name and path.
     *
     * @param file Path of the file including file name and extension
     * @return All text found in the path
     * @throws IOException Exception thrown if the file does not exits
     */
    public static String loadText(File file) throws IOException {
        // Opens the file for reading
        String text = "";
        // The file is read with the platform default charset.
        try (Scanner s = new Scanner(file)) {
            // Reads each line of text, each one preceded by a line break
            while (s.hasNextLine()) {
                // Every line is prefixed with "\n". Lines "a" and "b" give "\na\nb", and an empty
                // file gives "".
                text = text.concat("\n").concat(s.nextLine());
            }
        } catch (IOException ex) {
            throw ex;
        }
        return text;
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    /**
     * Creates a folder at the path specified. If the folder does not exists, it
     * will be created.
     *
     * @param folderPath Path at which folder must be created
     * @throws IOException Exception thrown if the path exists and is a file
     */
    public static void createFolder(String folderPath) throws IOException {
        File path = new File(folderPath);
        // An existing directory is accepted unchanged.
        if (!path.exists()) {
            path.mkdirs();
        } else if (!path.isDirectory()) {
            // An existing regular file at the path is never replaced.
            throw new IOException("The specified path is a file.");
        }
    }
    //----------------------------------------------------------------------------------------------------------------------------------
}
