package app.advise;

import p2.m.c.f;

public final class AdviseModel {
    public String title;
    public String description;

    public AdviseModel(String title, String description) {
        if (title == null) {
            f.a("title");
            throw null;
        } else if (description == null) {
            f.a("description");
            throw null;
        } else {
            // These empty defaults are overwritten at once. After construction both fields hold
            // the non-null arguments.
            this.title = "";
            this.description = "";
            this.title = title;
            this.description = description;
        }
    }
}
