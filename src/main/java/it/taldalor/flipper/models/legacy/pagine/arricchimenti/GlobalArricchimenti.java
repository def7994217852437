/*
 * Process-wide static slot holding one Arrichimenti; null until something assigns it.
 */
package it.taldalor.flipper.models.legacy.pagine.arricchimenti;

/**
 * The enrichments last read by XMLHandlerArricch.
 */
public class GlobalArricchimenti {

	public static Arrichimenti arricch;
}
