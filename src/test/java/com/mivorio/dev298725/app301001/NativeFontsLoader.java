/*
 * Extends Robolectric's native runtime loader. After its normal resource copy, it acts when a font
 * directory is configured but holds no fonts.xml. It then finds fonts/fonts.xml through the
 * runtime loader's class loader, extracts each file under fonts/ from that jar into a temp
 * directory, and points the font directory property there.
 */
package com.mivorio.dev298725.app301001;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.util.TempDirectory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * For NATIVE graphics (AppStart): Robolectric finds its fonts as the class-path directory "fonts/", but the
 * app's Java package "fonts" comes first; then this takes them from the runtime's jar (copied once to tmp).
 */
public class NativeFontsLoader extends DefaultNativeRuntimeLoader {

    @Override
    protected void maybeCopyExtraResources(TempDirectory directory) {
        super.maybeCopyExtraResources(directory);
        String chosen = System.getProperty("robolectric.nativeruntime.fontdir");
        URL fontsXml = DefaultNativeRuntimeLoader.class.getClassLoader().getResource("fonts/fonts.xml");
        // Nothing to do when no directory was chosen, when it already has fonts.xml, or when the
        // class path has no fonts/fonts.xml.
        if (chosen == null || new File(chosen, "fonts.xml").exists() || fontsXml == null) {
            return;
        }
        try {
            JarFile jar = ((JarURLConnection) fontsXml.openConnection()).getJarFile();
            // The temp folder is keyed by the jar's size in bytes, so the same jar reuses an
            // earlier copy.
            Path target = Paths.get(System.getProperty("java.io.tmpdir"), "robolectric-dist-fonts-" + new File(jar.getName()).length());
            // The marker is made only after every entry is copied, so an interrupted copy is
            // redone, overwriting partial files.
            Path done = target.resolve("copied");
            if (!Files.exists(done)) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (entry.getName().startsWith("fonts/") && !entry.isDirectory()) {
                        Path file = target.resolve(entry.getName());
                        Files.createDirectories(file.getParent());
                        try (InputStream in = jar.getInputStream(entry)) {
                            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                Files.createFile(done);
            }
            System.setProperty("robolectric.nativeruntime.fontdir", target.resolve("fonts").toAbsolutePath() + File.separator);
        } catch (IOException e) {
            // The override cannot throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
