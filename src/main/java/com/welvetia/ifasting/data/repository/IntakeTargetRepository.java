package com.welvetia.ifasting.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected into every fragment; no screen of this version reads the intake target through it.
 */
@Singleton
public class IntakeTargetRepository {
    @Inject
    public IntakeTargetRepository() {
    }
}
