/*
 * Copies the fields of one JSON object into a plain holder of four strings, reading each key with
 * optString so that any absent key leaves an empty string.
 */
package app.model;

import org.json.JSONObject;

public final class PatientLink {
    public String description;
    public String id;
    public String links;
    public String title;

    public PatientLink(JSONObject patient) {

        this.id = "";
        this.title = "";
        // The JSON key "desc" feeds the description field; the other three keys match their field
        // names.
        String optString = patient.optString("id");
        this.description = "";
        this.links = "";
        this.id = optString;
        String optString2 = patient.optString("title");
        this.title = optString2;
        String optString3 = patient.optString("desc");
        this.description = optString3;
        String optString4 = patient.optString("links");
        this.links = optString4;
    }
}
