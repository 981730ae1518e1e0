/*
 * Declares an empty class with no fields, methods or event subscriptions.
 */
package com.ralleria.hedgemagic.events;

public class ClientEventHandler {
}
