/*
 * Names whether an operation creates a record or updates an existing one.
 */
package com.welvetia.ifasting.data.enums;

public enum OperationType {
    CREATE,
    UPDATE
}
