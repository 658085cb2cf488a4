/*
 * Android activity that adds no members of its own, so Capacitor's BridgeActivity supplies all its
 * behaviour.
 */
package org.valvanor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
