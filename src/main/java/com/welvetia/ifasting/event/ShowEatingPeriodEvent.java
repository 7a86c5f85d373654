/*
 * Carries no data. The event's type alone is the signal to its subscribers.
 */
package com.welvetia.ifasting.event;

public class ShowEatingPeriodEvent { }
