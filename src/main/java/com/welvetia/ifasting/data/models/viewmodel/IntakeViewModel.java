package com.welvetia.ifasting.data.models.viewmodel;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One water intake: an amount in millilitres at a time.
 */
@Getter
@AllArgsConstructor
public class IntakeViewModel {
    private final String id;
    private final int amount;
    private final Date date;
}
