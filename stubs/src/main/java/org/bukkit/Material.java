// Stands in for the Bukkit API's Material: the seven spears and two other items.
package org.bukkit;

public enum Material {
    STICK, DIAMOND_SWORD,
    WOODEN_SPEAR, STONE_SPEAR, COPPER_SPEAR, IRON_SPEAR, GOLDEN_SPEAR, DIAMOND_SPEAR, NETHERITE_SPEAR
}
