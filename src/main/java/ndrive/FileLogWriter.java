/*
 * LogWriter that appends each message to a file as one line "<timestamp> <message>" (line breaks
 * in the message become spaces). The file is opened on the first write; reads give the file's
 * whole content, or null when it does not exist or cannot be read.
 */
package ndrive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileLogWriter implements LogWriter {
    public final File file;
    public Writer out;

    public FileLogWriter(File file) {
        this.file = file;
    }

    @Override
    public final void write(long timestamp, String message) {
        try {
            if (out == null) {
                out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
            }
            out.write(timestamp + " " + message.replace("\r", " ").replace("\n", " ") + "\n");
        } catch (IOException e) {
            close();
        }
    }

    @Override
    public final void close() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
    }

    @Override
    public final void flush() {
        if (out != null) {
            try {
                out.flush();
            } catch (IOException e) {
                close();
            }
        }
    }

    @Override
    public final String readText() {
        byte[] bytes = readBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public final byte[] readBytes() {
        flush();
        if (!file.exists()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
