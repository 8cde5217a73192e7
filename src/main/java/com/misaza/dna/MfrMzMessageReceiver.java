/*
 * Subclasses MeizuPushReceiver without adding or overriding any behaviour.
 */
package com.misaza.dna;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
