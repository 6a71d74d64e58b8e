/*
 * Activity that takes all its behaviour from Capacitor's BridgeActivity and adds no code of its
 * own.
 */
package mere.ram.ninjashipment;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
