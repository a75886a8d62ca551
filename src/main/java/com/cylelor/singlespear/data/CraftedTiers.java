/*
 * In-memory set of lowercase tier names that have already been crafted, shared by the config and
 * both listeners. It also maps the seven spear item types to those names, which are the same keys
 * stored in the YAML file. Any other material maps to null, which every caller treats as not being
 * a spear.
 */
package com.cylelor.singlespear.data;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;

public class CraftedTiers {
    private Set<String> craftedTiers;

    public CraftedTiers() {
        this.craftedTiers = new HashSet<>();
    }

    public void addTier(String tier) {
        craftedTiers.add(tier);
    }

    public void removeTier(String tier) {
        craftedTiers.remove(tier);
    }

    public boolean isTierCrafted(String tier) {
        return craftedTiers.contains(tier);
    }

    /**
     * Returns the live set, so changes made through it are seen by every holder of this object.
     */
    public Set<String> getCraftedTiers() {
        return craftedTiers;
    }
    
    public String getSpearTier(Material material) {
        switch (material) {
            case WOODEN_SPEAR -> {
                return "wooden";
            }
            case STONE_SPEAR -> {
                return "stone";
            }
            case COPPER_SPEAR -> {
                return "copper";
            }
            case IRON_SPEAR -> {
                return "iron";
            }
            case GOLDEN_SPEAR -> {
                return "golden";
            }
            case DIAMOND_SPEAR -> {
                return "diamond";
            }
            case NETHERITE_SPEAR -> {
                return "netherite";
            }
            default -> {
                return null;
            }
        }
    }
}
