/*
 * Event holding an In or Out menu value, set once in the constructor and exposed only through a
 * getter.
 */
package com.fb.m.eventbus;

public class BottomMainMenuEvenBus {

    public enum Menu{In,Out};

    private Menu menu;

    public BottomMainMenuEvenBus(Menu menu) {
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
