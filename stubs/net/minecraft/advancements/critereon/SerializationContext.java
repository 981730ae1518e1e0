// Stand-in for Minecraft's SerializationContext: settings for writing a criterion to JSON.
package net.minecraft.advancements.critereon;

public class SerializationContext {
}
