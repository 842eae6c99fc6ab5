package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

public class ActTestCaculation extends Activity {

    TextView   txtBearingNo;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Static fields are lost if the process is killed, so onRestoreInstanceState reads them
        // back under these same keys.
        outState.putString("NFCsencer.DBid", NFCsencer.DBid);
        outState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        ActLogin.context = getApplicationContext();

        if (txtBearingNo == null) {
            // With a saved DBid and txtBearingNo unset, this restarts ActLogin with its task
            // cleared and closes this screen.
            if (savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid")) {
                NFCsencer.actionLog("txtVersinNumber3_4 is null");

                Intent mainMenuIntent = new Intent();
                mainMenuIntent.setClass(this,
                        ActLogin.class);
                mainMenuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainMenuIntent);
                finish();
            }
        }
        if (savedInstanceState != null) {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                System.err
                        .println("/////////////////////////////////////////////////////////////////////////////////////////////////");
                System.err.println(savedInstanceState
                        .getString("NFCsencer.DBid"));
                System.err
                        .println("/////////////////////////////////////////////////////////////////////////////////////////////////");
                // Each field is overwritten only when its key is present, so an absent key keeps
                // the current value.
                NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
            }
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
                NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");

            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // SINGLE_TOP delivers discovered tags to onNewIntent on this instance instead of starting
        // a new one.
        PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(
                this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // getDefaultAdapter returns null on devices without NFC; the exception is caught and the
        // screen runs without tag reading.
        try {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            adapter.enableForegroundDispatch(this, pi, new IntentFilter[] {
                    new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) }, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNewIntent(Intent something) {
        Tag tag = something.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Cleared on every new intent, before the action is checked.
        NFCsencer.snClicked = false;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED
                .equals(something.getAction())) {
            processIntent(something);

        } else if (NfcAdapter.ACTION_TAG_DISCOVERED
                .equals(something.getAction())) {
            processIntent(something);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED
                .equals(something.getAction())) {

            processIntent(something);
        }
    }
    void processIntent(Intent intent) {


    }
}
