/*
 * Gives Mod Menu a factory that opens the AutoConfig settings screen generated from the Gui config
 * class.
 */
package net.welletec.totemtweaks.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.minecraft.client.gui.screens.Screen;

public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> {
            // Calling get() builds a new screen each time Mod Menu asks, with parent passed in as
            // the screen to return to.
            return (Screen)AutoConfigClient.getConfigScreen(Gui.class, parent).get();
        };
    }
}
