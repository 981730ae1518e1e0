// Stand-in for Minecraft's resource manager: reads the data packs' JSON files from the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class ResourceManager {
    /** Each data/namespace/folder/path.json on the class path, by its id namespace:path. */
    public static Map<ResourceLocation, JsonObject> listJson(String folder) {
        Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
        try {
            // Unlike Minecraft, whose resource manager serves files from the loaded data packs,
            // this walks every data folder on the class path anew on each call and keeps nothing
            // between calls.
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
                Path data = Path.of(url.toURI());
                List<Path> files;
                try (Stream<Path> walk = Files.walk(data)) {
                    files = walk.filter(f -> f.toString().endsWith(".json")).sorted().toList();
                }
                for (Path file : files) {
                    Path relative = data.relativize(file);
                    if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals(folder))
                        continue;
                    String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                    found.put(new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - 5)),
                            JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the data packs", e);
        }
        return found;
    }
}
