package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML's @SubscribeEvent: the event bus calls the method so marked. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
