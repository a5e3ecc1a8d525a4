/*
 * Tests FileUtils in a temporary folder: serialized objects, encrypted objects, text that is saved
 * and then appended, and opening a file through rundll32. Folder arguments end with a slash and
 * are joined to the file name.
 */
package io.bravavex.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.bravavex.tools.exception.MException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {

    @Test
    void savesAndLoadsObject(@TempDir Path dir) throws Exception {
        ArrayList<String> list = new ArrayList<>(List.of("one", "two"));
        // The sub folder does not exist yet, so saveObject must create it before it writes.
        String folder = dir.resolve("sub") + "/";
        FileUtils.saveObject(folder, "list.bin", list);
        assertEquals(list, FileUtils.<List<String>>loadObject(folder + "list.bin"));
    }

    @Test
    void savesAndLoadsEncryptedObject(@TempDir Path dir) throws Exception {
        ArrayList<String> list = new ArrayList<>(List.of("secret-value"));
        String folder = dir + "/";
        FileUtils.saveEncryptedObject(folder, "list.enc", list);
        assertEquals(list, FileUtils.<List<String>>loadEncryptedObject(folder + "list.enc"));
        // ISO-8859-1 maps each byte to one char, so the plain value would show up here if it were
        // stored unencrypted.
        String raw = new String(Files.readAllBytes(dir.resolve("list.enc")), StandardCharsets.ISO_8859_1);
        assertFalse(raw.contains("secret-value"));

        FileUtils.saveObject(folder, "plain.bin", list);
        // loadEncryptedObject must reject a plain serialized file with an MException.
        assertThrows(MException.class, () -> FileUtils.loadEncryptedObject(folder + "plain.bin"));
    }

    @Test
    void savesAppendsAndLoadsText(@TempDir Path dir) throws Exception {
        String folder = dir + "/";
        FileUtils.saveText(folder, "text.txt", "first", "second");
        FileUtils.appendText(folder, "text.txt", "third");
        // Each line is written after a newline, the first line too. So first, second and then
        // third give "\nfirst\nsecond\nthird".
        assertEquals("\nfirst\nsecond\nthird", FileUtils.loadText(folder + "text.txt"));
        // Creating a folder where a regular file already exists must fail with IOException.
        assertThrows(IOException.class, () -> FileUtils.createFolder(folder + "text.txt"));
    }

    @Test
    void opensFileThroughRundll32(@TempDir Path dir) throws Exception {
        // rundll32 is the stand-in in stubs/, which logs each path to RUNDLL32_LOG
        Path log = Path.of(System.getenv("RUNDLL32_LOG"));
        // An empty file is enough, because only its absolute path in the log is checked.
        Path file = Files.writeString(dir.resolve("open.txt"), "");
        FileUtils.execute(file.toString());
        assertTrue(Files.readAllLines(log).contains(file.toAbsolutePath().toString()));

        String missing = dir.resolve("missing.txt").toString();
        // A missing file is refused with IOException, and its path must never reach the log.
        assertThrows(IOException.class, () -> FileUtils.execute(missing));
        assertFalse(Files.readString(log).contains(missing));
    }
}
