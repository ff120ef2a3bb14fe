// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private double health = 20, maxHealth = 20;
    private int foodLevel = 20;

    public Player(String name, boolean op) {
        super(name, op);
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }

    /**
     * No range check; Bukkit rejects health below 0 or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public String toString() {
        return getName() + " health " + health + "/" + maxHealth + " food " + foodLevel;
    }
}
