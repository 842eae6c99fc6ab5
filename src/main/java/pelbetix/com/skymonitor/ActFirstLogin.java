/*
 * Runs the first-login screen, where an operator must set a new password and can edit contact
 * details before reaching the home screen. onCreate makes the per-account folder, binds the views,
 * fills in the account name from the shared NFCsencer session and starts getOpData, which fetches
 * the profile on a worker thread and passes the reply to setDataHandler. The Done button checks
 * the two password fields and sends the update on another worker thread; checkHandler or error
 * then handle the result on the main thread. On success the new password is stored in NFCsencer
 * and in the "GuardWatch" preferences, and the matching homepage is opened.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Worker threads never write to views here: each network reply goes through a Handler created with
 * the activity, so only the main thread changes the UI.
 */
public class ActFirstLogin extends Activity {

	/**
	 * Every view field stays null until setupViewComponent runs, so that call must come before any
	 * code that reads them.
	 */
	TableRow trTitle3_4;
	ImageButton ibtnBackfl;TextView txtTitlefl;ImageButton ibtnDonefl;
	ScrollView scvActFirstLogin;
	TextView txtOpNamefl;EditText edtOpNamefl;
	TextView txtPositionfl;EditText edtPositionfl;
	TextView txtTel;EditText edtTel;
	TextView txtMobile;EditText edtMobile;
	TextView txtEmail;EditText edtEmail;
	TableRow trNewPass;ImageView imgNewPass;TextView txtNewPass;EditText edtNewPass;
	TableRow trconfirmNewPass;ImageView imgconfirmNewPass;TextView txtconfirmNewPass;EditText edtconfirmNewPass;
	
	/**
	 * Shown while a password update is running, and dismissed by checkHandler, by error, or in the
	 * worker's catch blocks.
	 */
	ProgressDialog loading;
	
    /**
     * Copied from ActLogin.URL when the activity is created, so a later change to ActLogin.URL
     * does not reach an open screen.
     */
    private String URL = ActLogin.URL;
    /**
     * Both SOAP operations called from this screen use this namespace.
     */
    private String NAMESPACE = "http://soapservice.example";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // An action bar feature has to be requested before setContentView adds content, which is
        // why this comes first.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide(); 
        setContentView(R.layout.actfirstlogin);
        
		// Builds Downloads/Guardwatch/<account>/ from the current session account; mkdirs also
		// creates any parent folders that are missing.
		File fl1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/");
		if (!fl1.exists()) {
			fl1.mkdir();
			fl1.mkdirs();
		}
		// Must run before the edtOpNamefl.setText call below and before resetView, because both
		// use the bound views.
		setupViewComponent();
		File fl2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/");
		if (!fl2.exists()) {
			fl2.mkdir();
		}
		
		// getOpData reads the account from this field rather than from NFCsencer, so the text has
		// to be set before the request starts.
		edtOpNamefl.setText(NFCsencer.opLiveAccount);
		getOpData();
        
		// A factor of exactly 1 on both axes means the design size is used as is, so no scaling
		// happens.
		if(NFCsencer.workSpaceX!=1f||NFCsencer.workSpaceY!=1f)
    		resetView();
		
        NFCsencer.setupUI(findViewById(R.id.rootLayout),ActFirstLogin.this);
	}
	
	/**
	 * The SOAP call blocks, so it runs on a new thread, because Android does not allow network
	 * access on the main thread. Any reply string is posted to setDataHandler.
	 */
	private void getOpData(){
		new Thread(new Runnable() {
		    public void run() {
		    	try {
		    		// An account name containing "@" skips the request, so the profile fields stay
		    		// empty for such accounts.
		    		if(edtOpNamefl.getText().toString().contains("@")) return;
                		        
                    // The request is authenticated with the account name and the current session
                    // password from NFCsencer.
                    SoapObject soapReq = new SoapObject(NAMESPACE,"gwGetNewOpData");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    (new MarshalBase64()).register(envelope);
                    // SOAP 1.1 section-5 encoding, matching the SoapEnvelope.VER11 envelope built
                    // above.
                    envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
                    soapReq.addProperty("opLiveAccount", edtOpNamefl.getText().toString());
                    soapReq.addProperty("opLivePass", NFCsencer.opLivePass);				
                    envelope.bodyOut = soapReq;
                    (new HttpTransportSE(URL)).call(null, envelope);
                    String str = envelope.getResponse().toString();
                    
                  	// The message carries the raw reply string, which setDataHandler parses on the
                  	// main thread.
                  	Message msg = new Message();
                  	msg.obj = str;
                  	setDataHandler.sendMessage(msg);
                  	
                 } catch (SoapFault e) {
                 	e.printStackTrace();
                 } catch (Exception e) {
					e.printStackTrace();
                 }
		    }
		  }).start(); 
	}
	
	/**
	 * Created during activity construction, so it is bound to the main looper and may update the
	 * EditTexts.
	 */
	Handler setDataHandler =new Handler(){
    	public void handleMessage(Message msg){
    		
			String str=(String) msg.obj;
			
    		// A reply that starts with '0' is taken as success; anything else leaves the fields
    		// unchanged. The reply must not be empty.
    		if(str.charAt(0)=='0'){
    			
    			// Example: "0&&,,&Guard&&,,&111&&,,&222&&,,&x@y" splits into five parts. Part 0 is
    			// the status, and parts 1 to 4 fill position, tel, mobile and email, so a
    			// successful reply needs at least five parts.
    			String[] strspl=str.split("&&,,&");
    			edtPositionfl.setText(strspl[1]);
    		    edtTel.setText(strspl[2]);
    			edtMobile.setText(strspl[3]);
    			edtEmail.setText(strspl[4]);
    			
    		}
    	}
    };
	
	private void setupViewComponent() {
		trTitle3_4=(TableRow)(this.findViewById(R.id.trTitle3_4));
		ibtnBackfl=(ImageButton)(this.findViewById(R.id.ibtnBackfl));
		txtTitlefl=(TextView)(this.findViewById(R.id.txtTitlefl));
		ibtnDonefl=(ImageButton)(this.findViewById(R.id.ibtnDonefl));
		scvActFirstLogin=(ScrollView)(this.findViewById(R.id.scvActFirstLogin));
		txtOpNamefl=(TextView)(this.findViewById(R.id.txtOpNamefl));
		edtOpNamefl=(EditText)(this.findViewById(R.id.edtOpNamefl));
		txtPositionfl=(TextView)(this.findViewById(R.id.txtPositionfl));
		edtPositionfl=(EditText)(this.findViewById(R.id.edtPositionfl));
		txtTel=(TextView)(this.findViewById(R.id.txtTel));
		edtTel=(EditText)(this.findViewById(R.id.edtTel));
		txtMobile=(TextView)(this.findViewById(R.id.txtMobile));
		edtMobile=(EditText)(this.findViewById(R.id.edtMobile));
		txtEmail=(TextView)(this.findViewById(R.id.txtEmail));
		edtEmail=(EditText)(this.findViewById(R.id.edtEmail));
		trNewPass=(TableRow)(this.findViewById(R.id.trNewPass));
		imgNewPass=(ImageView)(this.findViewById(R.id.imgNewPass));
		txtNewPass=(TextView)(this.findViewById(R.id.txtNewPass));
		edtNewPass=(EditText)(this.findViewById(R.id.edtNewPass));
		trconfirmNewPass=(TableRow)(this.findViewById(R.id.trconfirmNewPass));
		imgconfirmNewPass=(ImageView)(this.findViewById(R.id.imgconfirmNewPass));
		txtconfirmNewPass=(TextView)(this.findViewById(R.id.txtconfirmNewPass));
		edtconfirmNewPass=(EditText)(this.findViewById(R.id.edtconfirmNewPass));
		// Shared by the update flow: show() is called on the main thread before the worker starts.
		loading = new ProgressDialog(ActFirstLogin.this,R.style.dialog);
		
		// Label texts come from the language table, so the labels follow the loaded language and
		// not the layout XML.
		txtOpNamefl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneOperator.Value));
		txtPositionfl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phonePosition.Value));
		txtTel.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phonePhone.Value));
		txtMobile.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneMobile.Value));
		txtEmail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneEmail.Value));
		txtNewPass.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneNewPassword.Value));
		txtconfirmNewPass.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneConfirmPassword.Value));
		
		// Back cancels first login: it wipes the saved credentials, returns to ActLogin and clears
		// the session state in NFCsencer.
		ibtnBackfl.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// clear() removes every entry in "GuardWatch", including the opLiveAccount and
				// opLivePass that checkHandler writes. commit() writes synchronously before the
				// next screen starts.
				getSharedPreferences("GuardWatch",MODE_PRIVATE).edit().clear().commit();
				Runtime.getRuntime().gc();
				Intent intent = new Intent(); 
		        intent.setClass(ActFirstLogin.this, ActLogin.class); 
		        // With CLEAR_TOP, any activities above an existing ActLogin in the task are
		        // removed, so this screen is not left underneath.
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				// The static session is reset after startActivity but before finish, so later code
				// does not see the old account or password.
				NFCsencer.isAtHome = false;
				NFCsencer.NFCsencer_2 = false;
				NFCsencer.opLiveAccount = "";
				NFCsencer.opLivePass = "";
				ActFirstLogin.this.finish();
				
			}});
		ibtnDonefl.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// There are three outcomes. Different entries show the "must be the same" dialog.
				// Equal entries that are empty or equal to the current password show the "enter
				// new password" dialog. Otherwise the update is sent; for example, new "abc",
				// confirm "abc", current "xyz" sends the update.
				if(edtNewPass.getText().toString().equals(edtconfirmNewPass.getText().toString())){
							
					if(!edtNewPass.getText().toString().isEmpty()&&!edtNewPass.getText().toString().equals(NFCsencer.opLivePass)){
						
						// The spinner is shown before the thread starts, so the user cannot start
						// a second update while the dialog is up.
						loading.show();
						
						new Thread(new Runnable() {
						    public void run() {
						    	try {
						    		
									// Read-only accounts call the RO variant of the operation with
									// the same parameters. The same isReadOnly flag later picks
									// the homepage.
									SoapObject soapReq = new SoapObject(NAMESPACE,"gwUpdateOpLivePass");
									if(NFCsencer.isReadOnly){
										soapReq = new SoapObject(NAMESPACE,"gwUpdateOpLivePassRO");
									}
									SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
									(new MarshalBase64()).register(envelope);
									envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
					                // Only the account, old and new passwords, tel and mobile are
					                // sent; the position and email fields are not sent.
					                soapReq.addProperty("opLiveAccount", edtOpNamefl.getText().toString());
					                soapReq.addProperty("oldOpLivePass", NFCsencer.opLivePass);				
					                soapReq.addProperty("newOpLivePass", edtNewPass.getText().toString());
					                soapReq.addProperty("tel", edtTel.getText().toString());
					                soapReq.addProperty("mobile", edtMobile.getText().toString());
					                envelope.bodyOut = soapReq;
									(new HttpTransportSE(URL)).call(null, envelope);
									String str = envelope.getResponse().toString();
									
				                	
				                 	Message msg = new Message();
				                 	msg.obj = str;
				                 	// The reply is handled by checkHandler, which dismisses the
				                 	// spinner and reads the status code.
				                 	checkHandler.sendMessage(msg);
				                 } catch (SoapFault e) {
				                 	loading.dismiss();
				                 	e.printStackTrace();
				                 } catch (IOException io) {
				                		loading.dismiss();
			    		        		error.sendMessage(new Message());
					             } catch (Exception e) {
									loading.dismiss();
									 e.printStackTrace();
					             }
						    }
						  }).start(); 
						
					}
					else{
						AlertDialog.Builder builder=new AlertDialog.Builder(ActFirstLogin.this);
						builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phonePleaseEnterNewPass.Value))
						.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Puts the cursor back in the new-password field so the user can
							// retype it right away.
							edtNewPass.requestFocus();
						}});
						AlertDialog dialog=builder.create();
						dialog.show();
					}
				}else{
					AlertDialog.Builder builder=new AlertDialog.Builder(ActFirstLogin.this);
					builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneComfirmPassMustBeTheSame.Value))
					.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						edtNewPass.requestFocus();
					}});
					AlertDialog dialog=builder.create();
					dialog.show(); 
				}
			}});
	}
	
	/**
	 * Maps the reply to a returnState by its integer id. Only ok changes anything; every other
	 * state just closes the spinner and leaves the user on this screen.
	 */
	Handler checkHandler =new Handler(){
    	public void handleMessage(Message msg){
    		loading.dismiss();
    		
			String str=(String) msg.obj;
			
			// The reply must be a decimal integer string, because Integer.parseInt reads it before
			// the switch.
			switch(DatabaseTableStringList.returnState.ById(Integer.parseInt(str))){
				case ok:
					// The new password becomes the session password, so the stored value and later
					// requests use it.
					NFCsencer.opLivePass = edtNewPass.getText().toString();
					// The account and the new password are saved so that the next start can read
					// them. commit() finishes the write before the screen changes.
					SharedPreferences sharedPrefer = getSharedPreferences("GuardWatch", MODE_PRIVATE);
		    		android.content.SharedPreferences.Editor edit;	    		
		    		edit = sharedPrefer.edit();
		    		edit.putString("opLiveAccount", NFCsencer.opLiveAccount);
		    		edit.putString("opLivePass", NFCsencer.opLivePass);
		    		edit.commit();
		    		Runtime.getRuntime().gc();
		    		//Login after set new pass correct
		    		Intent intent = new Intent();		        
		    		// Uses the same isReadOnly flag that chose gwUpdateOpLivePass or
		    		// gwUpdateOpLivePassRO, so the homepage matches the kind of account.
		    		if(!NFCsencer.isReadOnly)
		    			intent.setClass(ActFirstLogin.this, ActHomepage.class);		
		    		else
		    			intent.setClass(ActFirstLogin.this, ActHomepageRO.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					
					// These session flags mark the user as logged in and at home once this
					// activity finishes.
					NFCsencer.NFCsencer_2 = true;
					NFCsencer.isAtHome = true;
					NFCsencer.isLogined = true;
					NFCsencer.isRestarted = false;
					ActFirstLogin.this.finish();
					
					break;
				default:
					break;
			}//switch
    	}
    };
    
    /**
     * Shown only for an IOException in the update thread, meaning the live server could not be
     * reached. The button has no action, and the spinner is closed after the dialog appears.
     */
    Handler error =new Handler(){
		public void handleMessage(Message msg){
    		AlertDialog.Builder builder=new AlertDialog.Builder(ActFirstLogin.this);
    		builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneNoConnectionToLiveServer.Value))
    		.setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
    				public void onClick(DialogInterface dialog, int which) {}})
    		;
    		AlertDialog dialog=builder.create();
    		dialog.show();
    		loading.dismiss();
    	}
    };
    
    /**
     * Scales each view's layout size by the NFCsencer work-space factors: widths by workSpaceX and
     * heights by workSpaceY. Square icons use the smaller factor on both axes.
     */
    private void resetView(){    	
		float usedSpaceXorY;
		// Takes the smaller of the two factors, so icons keep their shape. For example, X=0.8 and
		// Y=0.6 give 0.6, and a 100x100 button becomes 60x60.
		if(NFCsencer.workSpaceY>NFCsencer.workSpaceX)
			usedSpaceXorY=NFCsencer.workSpaceX;
		else
			usedSpaceXorY=NFCsencer.workSpaceY;
		
		RelativeLayout.LayoutParams trLP = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		// Compound assignment casts the float product back to int and truncates it; for example,
		// 101*0.75=75.75 gives 75.
		trLP.width *= NFCsencer.workSpaceX;
		trLP.height *= NFCsencer.workSpaceY;
		trTitle3_4.setLayoutParams(trLP);
		
		TableRow.LayoutParams ibtnBackLP = (android.widget.TableRow.LayoutParams) ibtnBackfl.getLayoutParams();
		ibtnBackLP.width *= usedSpaceXorY;
		ibtnBackLP.height *= usedSpaceXorY;
		ibtnBackfl.setLayoutParams(ibtnBackLP);
		
		TableRow.LayoutParams txtTitleLP = (android.widget.TableRow.LayoutParams) txtTitlefl.getLayoutParams();
		txtTitleLP.width *= NFCsencer.workSpaceX;
		txtTitleLP.height *= NFCsencer.workSpaceY;
		txtTitlefl.setLayoutParams(txtTitleLP);
		
		TableRow.LayoutParams ibtnDoneLP = (android.widget.TableRow.LayoutParams) ibtnDonefl.getLayoutParams();
		ibtnDoneLP.width *= usedSpaceXorY;
		ibtnDoneLP.height *= usedSpaceXorY;
		ibtnDonefl.setLayoutParams(ibtnDoneLP);
		
		RelativeLayout.LayoutParams scvActFirstLoginLP = (RelativeLayout.LayoutParams) scvActFirstLogin.getLayoutParams();
		scvActFirstLoginLP.width *= NFCsencer.workSpaceX;
		// Only the left and top margins are scaled; the right and bottom margins are set to 0.
		scvActFirstLoginLP.setMargins((int)(scvActFirstLoginLP.leftMargin * NFCsencer.workSpaceX), (int)(scvActFirstLoginLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		scvActFirstLogin.setLayoutParams(scvActFirstLoginLP);
		
		LinearLayout.LayoutParams txtOpNameflLP = (LinearLayout.LayoutParams) txtOpNamefl.getLayoutParams();
		txtOpNameflLP.width *= NFCsencer.workSpaceX;
		txtOpNameflLP.height *= NFCsencer.workSpaceY;
		txtOpNamefl.setLayoutParams(txtOpNameflLP);
		
		LinearLayout.LayoutParams edtOpNameflLP = (LinearLayout.LayoutParams) edtOpNamefl.getLayoutParams();
		edtOpNameflLP.width *= NFCsencer.workSpaceX;
		edtOpNameflLP.height *= NFCsencer.workSpaceY;
		// Sets the EditText's current padding again with the same values; only the layout params
		// change its size.
		edtOpNamefl.setPadding(edtOpNamefl.getPaddingLeft(), edtOpNamefl.getPaddingTop(), edtOpNamefl.getPaddingRight(), edtOpNamefl.getPaddingBottom());
		edtOpNamefl.setLayoutParams(edtOpNameflLP);
		
		LinearLayout.LayoutParams txtPositionflLP = (LinearLayout.LayoutParams) txtPositionfl.getLayoutParams();
		txtPositionflLP.width *= NFCsencer.workSpaceX;
		txtPositionflLP.height *= NFCsencer.workSpaceY;
		txtPositionflLP.setMargins((int)(txtPositionflLP.leftMargin * NFCsencer.workSpaceX), (int)(txtPositionflLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtPositionfl.setLayoutParams(txtPositionflLP);
		
		LinearLayout.LayoutParams edtPositionflLP = (LinearLayout.LayoutParams) edtPositionfl.getLayoutParams();
		edtPositionflLP.width *= NFCsencer.workSpaceX;
		edtPositionflLP.height *= NFCsencer.workSpaceY;
		edtPositionfl.setPadding(edtPositionfl.getPaddingLeft(), edtPositionfl.getPaddingTop(), edtPositionfl.getPaddingRight(), edtPositionfl.getPaddingBottom());
		edtPositionfl.setLayoutParams(edtPositionflLP);
		
		LinearLayout.LayoutParams txtTelLP = (LinearLayout.LayoutParams) txtTel.getLayoutParams();
		txtTelLP.width *= NFCsencer.workSpaceX;
		txtTelLP.height *= NFCsencer.workSpaceY;
		txtTelLP.setMargins((int)(txtTelLP.leftMargin * NFCsencer.workSpaceX), (int)(txtTelLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtTel.setLayoutParams(txtTelLP);
		
		LinearLayout.LayoutParams edtTelLP = (LinearLayout.LayoutParams) edtTel.getLayoutParams();
		edtTelLP.width *= NFCsencer.workSpaceX;
		edtTelLP.height *= NFCsencer.workSpaceY;
		edtTel.setPadding(edtTel.getPaddingLeft(), edtTel.getPaddingTop(), edtTel.getPaddingRight(), edtTel.getPaddingBottom());
		edtTel.setLayoutParams(edtTelLP);
		
		LinearLayout.LayoutParams txtMobileLP = (LinearLayout.LayoutParams) txtMobile.getLayoutParams();
		txtMobileLP.width *= NFCsencer.workSpaceX;
		txtMobileLP.height *= NFCsencer.workSpaceY;
		txtMobileLP.setMargins((int)(txtMobileLP.leftMargin * NFCsencer.workSpaceX), (int)(txtMobileLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtMobile.setLayoutParams(txtMobileLP);
		
		LinearLayout.LayoutParams edtMobileLP = (LinearLayout.LayoutParams) edtMobile.getLayoutParams();
		edtMobileLP.width *= NFCsencer.workSpaceX;
		edtMobileLP.height *= NFCsencer.workSpaceY;
		edtMobile.setPadding(edtMobile.getPaddingLeft(), edtMobile.getPaddingTop(), edtMobile.getPaddingRight(), edtMobile.getPaddingBottom());
		edtMobile.setLayoutParams(edtMobileLP);
		
		LinearLayout.LayoutParams txtEmailLP = (LinearLayout.LayoutParams) txtEmail.getLayoutParams();
		txtEmailLP.width *= NFCsencer.workSpaceX;
		txtEmailLP.height *= NFCsencer.workSpaceY;
		txtEmailLP.setMargins((int)(txtEmailLP.leftMargin * NFCsencer.workSpaceX), (int)(txtEmailLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtEmail.setLayoutParams(txtEmailLP);
		
		LinearLayout.LayoutParams edtEmailLP = (LinearLayout.LayoutParams) edtEmail.getLayoutParams();
		edtEmailLP.width *= NFCsencer.workSpaceX;
		edtEmailLP.height *= NFCsencer.workSpaceY;
		edtEmail.setPadding(edtEmail.getPaddingLeft(), edtEmail.getPaddingTop(), edtEmail.getPaddingRight(), edtEmail.getPaddingBottom());
		edtEmail.setLayoutParams(edtEmailLP);
		
		// These table rows get scaled width and margins only; their height is left to their
		// content.
		LinearLayout.LayoutParams trNewPassLP = (LinearLayout.LayoutParams) trNewPass.getLayoutParams();
		trNewPassLP.width *= NFCsencer.workSpaceX;
		trNewPassLP.setMargins((int)(trNewPassLP.leftMargin * NFCsencer.workSpaceX), (int)(trNewPassLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		trNewPass.setLayoutParams(trNewPassLP);
		
		// The lock-style icon in each password row uses the smaller factor, like the title
		// buttons.
		TableRow.LayoutParams imgNewPassLP = (android.widget.TableRow.LayoutParams) imgNewPass.getLayoutParams();
		imgNewPassLP.width *= usedSpaceXorY;
		imgNewPassLP.height *= usedSpaceXorY;
		imgNewPass.setLayoutParams(imgNewPassLP);
		
		TableRow.LayoutParams txtNewPassLP = (android.widget.TableRow.LayoutParams) txtNewPass.getLayoutParams();
		txtNewPassLP.width *= NFCsencer.workSpaceX;
		txtNewPassLP.height *= NFCsencer.workSpaceY;
		txtNewPass.setLayoutParams(txtNewPassLP);
		
		LinearLayout.LayoutParams edtNewPassLP = (LinearLayout.LayoutParams) edtNewPass.getLayoutParams();
		edtNewPassLP.width *= NFCsencer.workSpaceX;
		edtNewPassLP.height *= NFCsencer.workSpaceY;
		edtNewPass.setPadding(edtNewPass.getPaddingLeft(), edtNewPass.getPaddingTop(), edtNewPass.getPaddingRight(), edtNewPass.getPaddingBottom());
		edtNewPass.setLayoutParams(edtNewPassLP);
		
		LinearLayout.LayoutParams trconfirmNewPassLP = (LinearLayout.LayoutParams) trconfirmNewPass.getLayoutParams();
		trconfirmNewPassLP.width *= NFCsencer.workSpaceX;
		trconfirmNewPassLP.setMargins((int)(trconfirmNewPassLP.leftMargin * NFCsencer.workSpaceX), (int)(trconfirmNewPassLP.topMargin * NFCsencer.workSpaceY), 0, 0);
		trconfirmNewPass.setLayoutParams(trconfirmNewPassLP);
		
		TableRow.LayoutParams imgconfirmNewPassLP = (android.widget.TableRow.LayoutParams) imgconfirmNewPass.getLayoutParams();
		imgconfirmNewPassLP.width *= usedSpaceXorY;
		imgconfirmNewPassLP.height *= usedSpaceXorY;
		imgconfirmNewPass.setLayoutParams(imgconfirmNewPassLP);
		
		TableRow.LayoutParams txtconfirmNewPassLP = (android.widget.TableRow.LayoutParams) txtconfirmNewPass.getLayoutParams();
		txtconfirmNewPassLP.width *= NFCsencer.workSpaceX;
		txtconfirmNewPassLP.height *= NFCsencer.workSpaceY;
		txtconfirmNewPass.setLayoutParams(txtconfirmNewPassLP);
		
		LinearLayout.LayoutParams edtconfirmNewPassLP = (LinearLayout.LayoutParams) edtconfirmNewPass.getLayoutParams();
		edtconfirmNewPassLP.width *= NFCsencer.workSpaceX;
		edtconfirmNewPassLP.height *= NFCsencer.workSpaceY;
		edtconfirmNewPass.setPadding(edtconfirmNewPass.getPaddingLeft(), edtconfirmNewPass.getPaddingTop(), edtconfirmNewPass.getPaddingRight(), edtconfirmNewPass.getPaddingBottom());
		edtconfirmNewPass.setLayoutParams(edtconfirmNewPassLP);
		
		// Text sizes are reset only when the screen is narrower than the design width. Labels and
		// edit fields use separate sizes from NFCsencer.pxToSpTxt and pxToSpEdt.
		if(NFCsencer.workSpaceX<1f){
			TextView txtViewInThisAct[]={
					txtTitlefl,
					txtOpNamefl,
					txtPositionfl,
					txtTel,
					txtMobile,
					txtEmail,
					txtNewPass,
					txtconfirmNewPass
					};
			EditText edtTextInThisAct[]={
					edtOpNamefl,
					edtPositionfl,
					edtTel,
					edtMobile,
					edtEmail,
					edtNewPass,
					edtconfirmNewPass
					};
			
			for(int i =0 ;i<txtViewInThisAct.length;i++){
				txtViewInThisAct[i].setTextSize(NFCsencer.pxToSpTxt());
			}
			for(int i =0 ;i<edtTextInThisAct.length;i++){
				edtTextInThisAct[i].setTextSize(NFCsencer.pxToSpEdt());
			}
		}
		
	}
    
    /**
     * Appends the error to GuardWatchErrorLog.txt in NFCsencer.savePath, sets a "crash" flag in
     * the default preferences and ends the process.
     */
    public void handleUncaughtException (Thread thread, Throwable e) {
         e.printStackTrace(); 
         //save error log
    	try {
    		// Runs before the log file is opened for appending.
    		NFCsencer.checkErrorLog();
    		// The second argument true opens the file in append mode, so earlier entries are kept.
    		FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
    		BufferedWriter bw = new BufferedWriter(fw);
    		// The first line has the timestamp and the message. Each stack frame then goes on its
    		// own line between "  ...  " markers, and two more marker lines end the entry.
    		bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
    		StackTraceElement[] stackArray = e.getStackTrace();
    		for(int i = 0;i<stackArray.length;i++) {
    			bw.write("  ...  ");
    			bw.newLine();
    			bw.write(stackArray[i] + "  ...  ");
    		}
    		bw.write("  ...  ");
    		bw.newLine();
    		bw.write("  ...  ");
    		bw.newLine();
    		bw.flush();
    		bw.close();
    		// commit() writes the crash flag synchronously, so it is saved before System.exit ends
    		// the process.
    		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
			editor.putBoolean ("crash", true);
			editor.commit();
    		// Exit is reached only when the log and the flag were written; if any step throws, the
    		// exception is printed and the method returns without exiting.
    		System.exit(1);
    	}
    	catch (Exception ex) {
    		ex.printStackTrace();
    	}        	 
    }

}
