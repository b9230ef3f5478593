/*
 * Keeps forms in a map keyed by id and updates them in place. updateFormOtks supplies a form's
 * read and write tokens, and submitForm records the submission id and marks the form SUBMITTED.
 * Unknown ids are logged and ignored, and lookups of unknown ids return null.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.log.Logger2;

import java.util.HashMap;
import java.util.Map;

public class FormsManager {

    /**
     * Adding a form under an existing id replaces the earlier one.
     */
    private Map<String, Form> forms = new HashMap<>();

    public void addForm(String id, Form form) {
        Logger2.instance.debug( "FormsManager", "form add with id: " + id + " map size: " +forms.size());
        if (forms != null) {
            forms.put(id, form);
        }
    }

    public Form getForm(String formId) {
        Logger2.instance.debug( "FormsManager", "form get with id: " + formId + " map size: " +forms.size());
        if (forms != null && forms.containsKey(formId)) {
            return forms.get(formId);
        }

        return null;
    }

    public void submitForm(String id, String submissionId) {
        if(forms != null && forms.containsKey(id)) {
            Form form = forms.get(id);

            form.setSubmissionId(submissionId);
            // Only the status and the submission id change here; the form's tokens stay as they
            // were.
            form.setStatus(Form.FormStatus.SUBMITTED);
        } else {
            Logger2.instance.debug( "FormsManager", "form with id: " + id + " could not be found in map ");
        }
        Logger2.instance.debug( "FormsManager", "form update2 with id: " + id + " map size: " +forms.size());
    }

    public void updateFormOtks(String id, String readOtk, String writeOtk) {
        // addForm must already have been called for this id, or the tokens are dropped.
        if(forms != null && forms.containsKey(id)) {
            Form form = forms.get(id);
            form.setReadOtk(readOtk);
            form.setWriteOtk(writeOtk);
        } else {
            Logger2.instance.debug( "FormsManager", "form with id: " + id + " could not be found in map ");
        }
        Logger2.instance.debug( "FormsManager", "form update1 with id: " + id + " map size: " +forms.size());
    }
}
