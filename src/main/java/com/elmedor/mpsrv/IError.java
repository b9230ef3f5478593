package com.elmedor.mpsrv;

/**
 * What an error of the engine or of the poker engine tells its receiver: text, title, code, the
 * request it answers and whether the user must act on it.
 */
public interface IError {
  String getErrStr();

  String getErrTitle();

  short getErrCode();

  long getRequestId();

  boolean getActionRequired();
}
