/*
 * Registers this empty class with Forge as mod realistic_campfires.
 */
package org.eldevex.generated.realistic_campfires_RMqpM;

import net.minecraftforge.fml.common.Mod;

@Mod("realistic_campfires")
public class Entrypoint_realistic_campfires {
}
