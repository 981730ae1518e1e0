// Stand-in for Minecraft's GsonHelper: JSON reading helpers.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    /** convertToJsonObject */
    public static JsonObject m_13918_(JsonElement element, String name) {
        // The message quotes the element; Minecraft names its JSON type.
        if (!element.isJsonObject())
            throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + element);
        return element.getAsJsonObject();
    }
}
