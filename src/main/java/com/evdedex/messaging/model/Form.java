/*
 * Keeps one form invitation's identifiers and status, and builds the URL that displays the form.
 * The constructor fixes the ids, sets the status to READY and takes the language, logo and CSS
 * settings from global state once. The read and write tokens and the submission id arrive later
 * through setters. getFormUrl reads those tokens, so if it is called before they are set, the URL
 * carries the text null in their place.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.configuration.ConfigurationManager;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.messaging.BoolConfig;
import com.evdedex.infra.messaging.StringConfig;
import com.evdedex.infra.utils.NavigationState;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/* This class holds the form data to display and submit. */
public class Form {

    /**
     * No transitions are enforced; setStatus accepts any value in any order.
     */
    public enum FormStatus {
        READY,
        VIEWED,
        SUBMITTED,
        ERROR,
        ABORTED,
        EXPIRED,
        COMPLETED
    }

    private FormStatus status;
    private String submissionId;
    private String dialogId;
    private String invitationId;
    private String writeOtk;
    private String readOtk;
    private String formId;
    private String eventId;
    private int seqId;
    private String siteId;
    private String formTitle;
    private String tokenizer;
    private String accountId;
    private String lang;
    private boolean hideLogo;
    private String css;

    public Form(final String dialogId,
                final String accountId,
                final String invitationId,
                final String formId,
                final String formTitle,
                final String tokenizer,
                final String siteId,
                final int seqId,
                final String eventId) {
        this.dialogId = dialogId;
        this.accountId = accountId;
        this.invitationId = invitationId;
        this.formId = formId;
        this.formTitle = formTitle;
        this.tokenizer = tokenizer;
        this.siteId = siteId;
        this.seqId = seqId;
        this.status = FormStatus.READY;
        this.eventId = eventId;
        // Language, logo flag and CSS are captured once here, so later changes to those settings
        // do not affect this form.
        this.lang = NavigationState.getInstance().getLanguage();
        this.hideLogo = ConfigurationManager.getBoolean(BoolConfig.hideLogo);
        this.css = ConfigurationManager.getString(StringConfig.formCss);

        Logger2.instance.debug("Form","New form was created: " + this);
    }

    public String getFormUrl() {
        // The template puts the CSS value in the f field of an object under the key "1"; %1$s is
        // replaced by css.
        final String cssJson = "{\"1\":" +
                "{\"f\":\"%1$s\"}" +
                "}";

        // Stays empty if encoding fails, so the css parameter is then sent blank.
        String encodedUrlCss = "";
        try {
            // Encodes the whole JSON, so css "x" gives {"1":{"f":"x"}}, which becomes
            // %7B%221%22%3A%7B%22f%22%3A%22x%22%7D%7D and can sit in a query value.
            encodedUrlCss = URLEncoder.encode(String.format(cssJson, css), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.instance.error("Form",ErrorCode.ERR_000000A3, "Unsupported URL encoding format.", e);
        }
        // Both the page and the redirect use the tokenizer as host. Only the css value is encoded;
        // the other values go in as they are, and otkJson joins the site id and the invitation id
        // with a colon.
        return "https://" +
                tokenizer +
                "/pcigw/pci_dynamic_le.jsp?siteid=" +
                siteId +
                "&redirect=https://" +
                tokenizer +
                "/pcigw/" +
                "pci_dynamic_submitted_le.html" +
                "&otk=" +
                writeOtk +
                "&lang=" +
                getLang() +
                "&formOtk=" +
                readOtk +
                "&otkJson=" +
                siteId +
                ":" +
                invitationId +
                "&hideLogo=" +
                hideLogo +
                "&css=" +
                encodedUrlCss;
    }

    public void setStatus(FormStatus status) {
        // Logs the new status together with the invitation id before storing it.
        Logger2.instance.debug("Form", "alex setFormStatus: " + status + " invId: " + invitationId);
        this.status = status;
    }

    public String getAccountId() {
        return accountId;
    }


    public String getDialogId() {
        return dialogId;
    }

    public String getEventId() {
        return eventId;
    }

    public FormStatus getStatus() {
        return status;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getLang() {
        // Returns the language captured at construction, which the URL's lang parameter uses.
        return lang;
    }

    public int getSeqId() {
        return seqId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSubmissionId() {
        return submissionId;
    }

    public void setReadOtk(String readOtk) {
        this.readOtk = readOtk;
    }

    public void setSubmissionId(String submissionId) {
        this.submissionId = submissionId;
    }

    public void setWriteOtk(String writeOtk) {
        this.writeOtk = writeOtk;
    }

    @Override
    public String toString() {
        // Leaves out accountId, hideLogo and css.
        return "Form {" +
                "mDialogId='" + dialogId + '\'' +
                ", mInvitationId='" + invitationId + '\'' +
                ", mSubmissionId='" + submissionId + '\'' +
                ", mReadOTK='" + readOtk + '\'' +
                ", mWriteOTK='" + writeOtk + '\'' +
                ", mFormId='" + formId + '\'' +
                ", mEventId='" + eventId + '\'' +
                ", mSeqId=" + seqId +
                ", mSiteId='" + siteId + '\'' +
                ", mFormTitle='" + formTitle + '\'' +
                ", mFormStatus=" + status +
                ", mTokenizer='" + tokenizer + '\'' +
                ", mLang='" + lang + '\'' +
                '}';
    }
}
