package com.hz.sdk.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small file helpers: text is UTF-8; parent folders are made as needed.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Writes the text to the file, replacing what it held. */
    public static void writeText(File file, String text) throws IOException {
        write(file, text, false);
    }

    /** Writes the text to the file, replacing what it held; null writes an empty file. */
    public static void writeToFile(File file, String text) throws IOException {
        write(file, text, false);
    }

    /** Writes or appends the text; returns false when the file cannot be written. */
    public static boolean writeFile(String path, String text, boolean append) {
        try {
            write(new File(path), text, append);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Appends (or, with append false, writes) the text to the file at path. */
    public static boolean appendToFile(String path, String text, boolean append) {
        return writeFile(path, text, append);
    }

    /** Copies the stream into the file at path and closes the stream. */
    public static boolean writeStreamToFile(String path, InputStream in) {
        OutputStream out = null;
        try {
            File file = new File(path);
            makeParent(file);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }

    /** The whole file as text, or null when it does not exist. */
    public static String readText(File file) throws IOException {
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = new FileInputStream(file);
        try {
            return readText(in);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /** The rest of the stream as UTF-8 text; the stream is left open. */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Deletes the file at path; a folder is deleted with its files whose names end with suffix
     * (all of them when suffix is empty), and with its sub-folders when recursive.
     */
    public static boolean deleteFile(String path, String suffix, boolean recursive) {
        return delete(new File(path), suffix == null ? "" : suffix, recursive);
    }

    private static boolean delete(File file, String suffix, boolean recursive) {
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.getName().endsWith(suffix) && file.delete();
        }
        boolean deleted = false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile() || recursive) {
                    deleted |= delete(child, suffix, recursive);
                }
            }
        }
        children = file.listFiles();
        if (children == null || children.length == 0) {
            deleted |= file.delete();
        }
        return deleted;
    }

    private static void write(File file, String text, boolean append) throws IOException {
        makeParent(file);
        OutputStream out = new FileOutputStream(file, append);
        try {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    private static void makeParent(File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
