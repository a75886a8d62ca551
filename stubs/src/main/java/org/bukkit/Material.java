// Stands in for the Bukkit API's Material: the seven spears and one other item.
package org.bukkit;

public enum Material {
    STICK,
    WOODEN_SPEAR, STONE_SPEAR, COPPER_SPEAR, IRON_SPEAR, GOLDEN_SPEAR, DIAMOND_SPEAR, NETHERITE_SPEAR
}
