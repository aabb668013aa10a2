package de.tellero.carnet.app.toolbar;

import de.tellero.carnet.app.base.ui.ColorTheme;

/** Toolbar events: a screen configures the host's toolbar, the toolbar reports its back arrow. */
public class ToolbarEvent {

    public static class ConfigureToolbarElementsEvent {
        public String title;
        public boolean progress;
        public boolean arrowBack;
        /** Posted when the cancel button is clicked; no button without it. */
        public Object cancelEvent;
        public ColorTheme colorTheme = ColorTheme.DEFAULT;

        public ConfigureToolbarElementsEvent showTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfigureToolbarElementsEvent showProgress() {
            progress = true;
            return this;
        }

        public ConfigureToolbarElementsEvent showArrowBackButton() {
            arrowBack = true;
            return this;
        }

        public ConfigureToolbarElementsEvent setColorTheme(ColorTheme colorTheme) {
            this.colorTheme = colorTheme;
            return this;
        }

        public ConfigureToolbarElementsEvent showCancelButton(Object cancelEvent) {
            this.cancelEvent = cancelEvent;
            return this;
        }
    }

    public static class BackArrowClickEvent {
    }
}
