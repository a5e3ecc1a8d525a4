/*
 * Checks that AbstractProperties subclasses fill their private fields from a properties file,
 * using the converters passed to the constructor. It also checks that saveValue writes one key so
 * that a fresh instance reloads it. A LocalDate field with only an Integer converter registered
 * makes both loading and saving fail.
 */
package io.bravavex.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import javafx.util.converter.DefaultStringConverter;
import javafx.util.converter.IntegerStringConverter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AbstractPropertiesTest {

    static class ServerProperties extends AbstractProperties {
        static final String FILE_NAME = "server.properties";
        private Integer port;
        private String name;

        ServerProperties(String fileName) {
            super(fileName, new IntegerStringConverter(), new DefaultStringConverter());
        }
    }

    /**
     * Only an Integer converter is registered, so the LocalDate field has no converter.
     */
    static class DateProperties extends AbstractProperties {
        private LocalDate day;

        DateProperties(String fileName) {
            super(fileName, new IntegerStringConverter());
        }
    }

    @Test
    void loadsTypedFieldsAndSavesValues(@TempDir Path dir) throws Exception {
        String file = dir.resolve(ServerProperties.FILE_NAME).toString();
        Files.writeString(Path.of(file), "port=8080\nname=demo\n");
        ServerProperties properties = new ServerProperties(file);
        properties.loadData();
        assertEquals(8080, properties.port);
        assertEquals("demo", properties.name);

        // Saving 9090 for port must leave name in place, and the reload below checks both keys.
        properties.saveValue("port", 9090);
        ServerProperties reloaded = new ServerProperties(file);
        reloaded.loadData();
        assertEquals(9090, reloaded.port);
        assertEquals("demo", reloaded.name);
    }

    @Test
    void failsWithoutConverter(@TempDir Path dir) throws Exception {
        String file = dir.resolve("date.properties").toString();
        Files.writeString(Path.of(file), "day=2020-01-31\n");
        DateProperties properties = new DateProperties(file);
        // Loading and saving must both fail with the same message.
        assertEquals("Converter not found", assertThrows(Exception.class, properties::loadData).getMessage());
        assertEquals("Converter not found",
                assertThrows(Exception.class, () -> properties.saveValue("day", LocalDate.now())).getMessage());
    }
}
