package com.ixrotra.bowl.business.baseclass;

/**
 * Common type of every server response; each model declares its own code, msg and data.
 */
public class BaseModel {
}
