/*
 * Turns a name or an effect index into a prefixed translation key and returns I18n's text for it
 * in the current client language.
 */
package com.jalromex.jei;

import net.minecraft.client.resources.I18n;

public class DescriptionHelper {

    public static String getDescription(String name) {
        return I18n.func_135052_a("describe." + name);
    }

    public static String getDescriptionEffect(int pos) {
        return I18n.func_135052_a("translated.effect." + pos);
    }
}
