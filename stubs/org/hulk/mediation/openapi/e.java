// Stand-in for the ad mediation SDK's view binder (org.hulk, not served by any registry): the
// container of a shown ad and the ids of its title, text, icon, image, button, source and close views.
package org.hulk.mediation.openapi;

import android.view.ViewGroup;

public class e {
    final ViewGroup container;
    final int titleId;
    final int textId;
    final int iconId;
    final int imageId;
    final int buttonId;
    final int sourceId;
    final int closeId;

    e(a builder) {
        container = builder.container;
        titleId = builder.titleId;
        textId = builder.textId;
        iconId = builder.iconId;
        imageId = builder.imageId;
        buttonId = builder.buttonId;
        sourceId = builder.sourceId;
        closeId = builder.closeId;
    }

    public static class a {
        private final ViewGroup container;
        private int titleId;
        private int textId;
        private int iconId;
        private int imageId;
        private int buttonId;
        private int sourceId;
        private int closeId;

        public a(ViewGroup container) {
            this.container = container;
        }

        public a a(int id) {
            titleId = id;
            return this;
        }

        public a b(int id) {
            textId = id;
            return this;
        }

        public a c(int id) {
            buttonId = id;
            return this;
        }

        public a d(int id) {
            iconId = id;
            return this;
        }

        public a e(int id) {
            sourceId = id;
            return this;
        }

        public a f(int id) {
            imageId = id;
            return this;
        }

        public a g(int id) {
            closeId = id;
            return this;
        }

        public e a() {
            return new e(this);
        }
    }
}
