package com.elmedor.mpsrv;

/**
 * The context, error and reason texts that detail an error.
 */
public interface IErrorDetails {
  String getContext();

  String getError();

  String getReason();
}
