// Stand-in for NeoForge's EventBusSubscriber: marks a class that the loader registers on the event bus.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    /**
     * Both members are required here; NeoForge gives them defaults.
     */
    String modid();

    Dist[] value();
}
