/*
 * Holds one app entry as three values fixed at construction: a title, an int icon and a package
 * name, with getters and no setters.
 */
package com.selvara.listdetailapp.activity.About;

/**
 * One app row of AppListAdapter: its title, icon and package.
 */
public class AppItem {
    private String title;
    private int icon;
    private String packageName;

    public AppItem(String title, int icon, String packageName) {
        this.title = title;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
