/*
 * Wraps a native record of string fields behind a Java handle. Every getter and setter forwards
 * the stored native pointer to mpsrvJNI, so no field value is kept in Java. The no-argument
 * constructor allocates a record this wrapper owns. The protected constructor adopts an existing
 * pointer with caller-chosen ownership, and delete, finalize and swigRelease decide who frees it.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class SendLogsInfo {
  /**
   * True only while this wrapper is responsible for freeing the native memory; cleared before
   * freeing or when ownership is handed off.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SendLogsInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands ownership to the caller: the flag is cleared first, so the following delete only zeroes
   * the pointer without freeing, and the old pointer is returned. A null object yields 0, and a
   * non-owning one throws.
   */
  protected static long swigRelease(SendLogsInfo obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_SendLogsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SendLogsInfo() {
    this(mpsrvJNI.new_SendLogsInfo(), true);
  }

  protected static long getCPtr(SendLogsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
    @NonNull 
  public String getArchivePath() {
    return mpsrvJNI.SendLogsInfo_archivePath_get(swigCPtr, this);
  }

    @NonNull 
  public String getAttachmentName() {
    return mpsrvJNI.SendLogsInfo_attachmentName_get(swigCPtr, this);
  }

    @NonNull 
  public String getMailTo() {
    return mpsrvJNI.SendLogsInfo_mailTo_get(swigCPtr, this);
  }

    @NonNull 
  public String getMessage() {
    return mpsrvJNI.SendLogsInfo_message_get(swigCPtr, this);
  }

    @NonNull 
  public String getSubject() {
    return mpsrvJNI.SendLogsInfo_subject_get(swigCPtr, this);
  }

  public void setArchivePath(@NonNull String archivePath) {
    mpsrvJNI.SendLogsInfo_archivePath_set(swigCPtr, this, archivePath);
  }

  public void setAttachmentName(@NonNull String attachmentName) {
    mpsrvJNI.SendLogsInfo_attachmentName_set(swigCPtr, this, attachmentName);
  }

  public void setMailTo(@NonNull String mailTo) {
    mpsrvJNI.SendLogsInfo_mailTo_set(swigCPtr, this, mailTo);
  }

  public void setMessage(@NonNull String message) {
    mpsrvJNI.SendLogsInfo_message_set(swigCPtr, this, message);
  }

  public void setSubject(@NonNull String subject) {
    mpsrvJNI.SendLogsInfo_subject_set(swigCPtr, this, subject);
  }

}
