/*
 * Keeps seven on/off chat-sorting flags in static fields, backed by the private SharedPreferences
 * file "chatsorting", each under a key equal to its field name. loadSettings must run before any
 * toggle, since it sets the preferences field that the toggles write to, and a key never stored
 * reads as false. Each toggle flips its field through toggle and saves the new value.
 */
package org.telegram.Others;

import android.content.Context;
import android.content.SharedPreferences;

public class ChatSortingSettings {

    public static boolean autoSorting;
    public static boolean users;
    public static boolean groups;
    public static boolean channels;
    public static boolean bots;
    public static boolean admins;
    public static boolean favorites;

    private static SharedPreferences preferences;

    // The launcher activity reads the stored values when the app starts.
    public static void loadSettings(Context context) {
        preferences = context.getSharedPreferences("chatsorting", Context.MODE_PRIVATE);
        autoSorting = preferences.getBoolean("autoSorting", false);
        users = preferences.getBoolean("users", false);
        groups = preferences.getBoolean("groups", false);
        channels = preferences.getBoolean("channels", false);
        bots = preferences.getBoolean("bots", false);
        admins = preferences.getBoolean("admins", false);
        favorites = preferences.getBoolean("favorites", false);
    }

    /**
     * Writes and returns the negation of value. apply updates the in-memory preferences at once
     * and saves to disk in the background, so a later loadSettings sees it; for example, false is
     * stored and returned as true.
     */
    private static boolean toggle(String key, boolean value) {
        preferences.edit().putBoolean(key, !value).apply();
        return !value;
    }

    public static void toggleAutoSorting() {
        autoSorting = toggle("autoSorting", autoSorting);
    }

    public static void toggleUsers() {
        users = toggle("users", users);
    }

    public static void toggleGroups() {
        groups = toggle("groups", groups);
    }

    public static void toggleChannels() {
        channels = toggle("channels", channels);
    }

    public static void toggleBots() {
        bots = toggle("bots", bots);
    }

    public static void toggleAdmins() {
        admins = toggle("admins", admins);
    }

    public static void toggleFavorites() {
        favorites = toggle("favorites", favorites);
    }
}
