/*
 * Shows a per-type table of grease refill counts, with a total row, for a date the user picks from
 * a 90-day spinner. onCreate binds the widgets and fills the spinner, scales their layout
 * parameters by the NFCsencer screen factors, then builds the table. Each later spinner selection
 * clears the container and rebuilds it. The table data comes from the RegRecord shared by
 * ActHomepage: one call gives the number of grease types for a date, another fills label arrays
 * that this activity creates. setupViewComponent fills dateList1, and setOilCount reads it.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActGreaseCount extends Activity
{
	/**
	 * Holds 91 date strings: indexes 0 to 89 match the spinner entries, and index 90 is one day
	 * past the last entry, so that dateList1[position + 1] is always in range.
	 */
	String[] dateList1 = new String[91];
	// +++++++++ component begins
	TextView txtTitleoo;
	ImageButton ibtnBackoo;
	ImageButton ibtnBlank1oo;
	ImageButton ibtnHomeoo;
	ImageButton ibtnToHelpoo;
	ImageButton ibtnDoneoo;
	TextView txtDateoo;
	TableRow trDateoo;
	Spinner spnDateoo;
	ImageButton ibtnDateoo;
	TextView txtResultoo;
	LinearLayout LinearLayoutOther;
	ScrollView scOther;

	/**
	 * Parallel per-row cell arrays: index 0 is the header row and indexes 1 to n hold one grease
	 * type each, where n comes from getRefillGreaseTypeCount.
	 */
	TextView[] oilTypeName;
	TextView[] volumn150Count;
	TextView[] volumn250Count;
	TextView[] volumnOtherCount;
	/**
	 * Created here and never passed to RegRecord, so the row containers stay the ones setOilCount
	 * builds.
	 */
	TableRow[] trGreaseType;
	// +++++++++ component ends
	// =========== important setting begins
	RegRecord reg = ActHomepage.reg;// shared record from the home page
	// =========== important setting ends

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		// The order of the three calls below matters: resetView reads the fields that
		// setupViewComponent binds, and setOilCount reads the spinner position and dateList1 that
		// it fills.
		super.onCreate( savedInstanceState );

		setContentView( R.layout.actgreasecount );
		// find the components and fill in their texts
		setupViewComponent( );
		// scale the widgets to the screen
		resetView( );
		// read data from GreaseNo & Setup the layout table using anonymous
		// array
		setOilCount( );// read refilling records and display them
	}

	// ++++++++++++++
	private void setupViewComponent( )
	{
		// Binds the widgets, sets their texts from the language tables, and fills the date spinner
		// with 90 consecutive days starting today.
		txtTitleoo = (TextView)findViewById( R.id.txtTitleoo );
		ibtnBackoo = (ImageButton)findViewById( R.id.ibtnBackoo );
		ibtnBlank1oo = (ImageButton)findViewById( R.id.ibtnBlank1oo );
		ibtnHomeoo = (ImageButton)findViewById( R.id.ibtnHomeoo );
		ibtnToHelpoo = (ImageButton)findViewById( R.id.ibtnToHelpoo );
		ibtnDoneoo = (ImageButton)findViewById( R.id.ibtnDoneoo );
		LinearLayoutOther = (LinearLayout)findViewById( R.id.LinearLayoutOther );
		ibtnBackoo.setOnClickListener( imgbBackLis );
		scOther = (ScrollView)findViewById( R.id.scOther );

		trDateoo = (TableRow)findViewById( R.id.trDateoo );
		ibtnDateoo = (ImageButton)findViewById( R.id.ibtnDateoo );
		spnDateoo = (Spinner)findViewById( R.id.spnDateoo );
		txtDateoo = (TextView)findViewById( R.id.txtDateoo );
		// The date label and result label take their captions from the language text tables, so
		// their wording follows the selected language.
		txtDateoo.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnExpectedreplacementdate.Value ));
		txtResultoo = (TextView)findViewById( R.id.txtResultoo );
		txtResultoo.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTotalnumberofconsumables.Value ));
		txtTitleoo.setText(LanguageTextParseHandler.getString( LanguageTextNameList.languageTextNameList.numberOfCartridge.Value ));

        // +++++++ time begin loadDate bd setup the time spinner's content
        String[] gstrs = new String[90];
        // Created only to supply the date pattern, so spinner strings and query keys share the
        // stored record format; its connection is closed at the end of this method.
        DownloadInfoRecord getDate = new DownloadInfoRecord( ); // for timePattern only
        SimpleDateFormat sdf = new SimpleDateFormat( getDate.getDateFormat( ) );
        Calendar gCalendar = Calendar.getInstance( );
        // Each pass formats the current calendar day and then advances one day. With today as day
        // 0, gstrs[i] and dateList1[i] both hold day i, for i from 0 to 89.
        for (int gi=0;gi<gstrs.length;gi++) {  // show all 90 days
            gstrs[gi] = sdf.format(gCalendar.getTime());
            dateList1[gi] = sdf.format(gCalendar.getTime());
            gCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // After the loop the calendar sits at day 90, so the last slot holds the day after the
        // final spinner entry.
        dateList1[dateList1.length-1] = sdf.format(gCalendar.getTime());

        // The spinner shows only the 90 gstrs entries; the item layout comes from
        // NFCsencer.spinnerPxCheck().
        ArrayAdapter<String> adapter = new ArrayAdapter<String>( getBaseContext( ),
				NFCsencer.spinnerPxCheck( ),
				gstrs );
		spnDateoo.setAdapter( adapter );
		// +++++++ time ended loadDate bd setup the time spinner's content

		spnDateoo.setOnItemSelectedListener( dateListener );
		// Closes the connection opened by the DownloadInfoRecord used only for its date format.
		getDate.clearDBConnection( );
	}

	// set oil count by date
	private void setOilCount( )
	{
		// Queries the day after the selected entry: picking position 0 (today) looks up
		// dateList1[1], tomorrow. The same shifted date is used again at the fill call below.
		int refillTypeNo = reg
				.getRefillGreaseTypeCount( dateList1[spnDateoo
						.getSelectedItemPosition( ) + 1] );
		// With a count of zero or less nothing is added, so after a spinner change the container
		// stays empty.
		if ( refillTypeNo > 0 )
		{
			// !! init refill record components START
			oilTypeName = new TextView[refillTypeNo + 1];
			// One extra slot per array holds the header row at index 0.
			volumn150Count = new TextView[refillTypeNo + 1];
			volumn250Count = new TextView[refillTypeNo + 1];
			volumnOtherCount = new TextView[refillTypeNo + 1];
			trGreaseType = new TableRow[refillTypeNo + 1];

			// Every cell gets centered text before RegRecord fills it.
			for ( int gi = 0; gi < oilTypeName.length; gi++ )
			{
				oilTypeName[gi] = new TextView( this );
				volumn150Count[gi] = new TextView( this );
				volumn250Count[gi] = new TextView( this );
				volumnOtherCount[gi] = new TextView( this );
				trGreaseType[gi] = new TableRow( this ); // create a table row
				oilTypeName[gi].setGravity( Gravity.CENTER ); // set content
				volumn150Count[gi].setGravity( Gravity.CENTER ); // set content
				volumn250Count[gi].setGravity( Gravity.CENTER ); // set content
				volumnOtherCount[gi].setGravity( Gravity.CENTER ); // set content
			}

			// create the components &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
			
			
			Object[] setGNoParas=new Object[] 
					{ oilTypeName, volumn150Count,
					volumn250Count, volumnOtherCount };
			// RegRecord fills the four label arrays for the date and returns them in the same
			// order, which the casts below depend on.
			Object[] fillParameters	= reg.setGreaseNoTypeList( 
					setGNoParas,dateList1[spnDateoo
							.getSelectedItemPosition( ) + 1]);

			oilTypeName = (TextView[])fillParameters[0];
			volumn150Count = (TextView[])fillParameters[1];
			volumn250Count = (TextView[])fillParameters[2];
			volumnOtherCount = (TextView[])fillParameters[3];
			
			// create the components ended &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
			
			int gTotalCount = 0; // set total consumable count BEGIN
			// SET REFILL TOTAL TABLE BEGIN
			oilTypeName[0].setBackgroundResource(R.drawable.grease_icon2);
			// Header row layout: a name column 400 units wide and three count columns 170 wide,
			// all 120 high and scaled by workSpaceX, with a 4-by-1 blank view between them as a
			// divider.
			trGreaseType[0].addView( oilTypeName[0],
					new LayoutParams( (int)(NFCsencer.workSpaceX * 400),
							(int)(NFCsencer.workSpaceX * 120) ) );
			trGreaseType[0].addView( new TextView( this ),
					new LayoutParams( 4,1 ) ); // Table Layout vertical line
			trGreaseType[0].addView( volumn150Count[0],
					new LayoutParams( (int)(NFCsencer.workSpaceX * 170),
							(int)(NFCsencer.workSpaceX * 120) ) );
			trGreaseType[0].addView( new TextView( this ),
					new LayoutParams( 4,1 ) ); // Table Layout vertical line
			trGreaseType[0].addView( volumn250Count[0],
					new LayoutParams( (int)(NFCsencer.workSpaceX * 170),
							(int)(NFCsencer.workSpaceX * 120) ) );
			trGreaseType[0].addView( new TextView( this ),
					new LayoutParams( 4,1 ) ); // Table Layout vertical line
			trGreaseType[0].addView( volumnOtherCount[0],
					new LayoutParams( (int)(NFCsencer.workSpaceX * 170),
							(int)(NFCsencer.workSpaceX * 120) ) );
			LinearLayoutOther.addView( trGreaseType[0] );
			// A 900-by-4 pixel spacer row, not scaled, separates each table row from the next.
			TextView BlankView1 = new TextView( this );
			BlankView1.setText( "" );
			TableRow BlankView2 = new TableRow( this );
			BlankView2.addView( BlankView1,
					new LayoutParams( 900,4 ) );
			LinearLayoutOther.addView( BlankView2 );
			// SET REFILL TOTAL TABLE ENDED

			// SET REFILL ROW TABLE
			for ( int gi = 1; gi < oilTypeName.length; gi++ )
			{
				// only the non-blank rows are shown
				if ( !(volumn150Count[gi].getText( ).toString( ).trim( ).isEmpty( )
						&& volumn250Count[gi].getText( ).toString( ).trim( )
								.isEmpty( ) && volumnOtherCount[gi].getText( )
						.toString( ).trim( ).isEmpty( )) )
				{
					// Only rows with at least one non-blank count reach here. Each non-blank cell
					// must hold an integer text, since Integer.parseInt throws otherwise. For
					// counts "2", "" and "3", the total grows by 5.
					if ( !volumn150Count[gi].getText( ).toString( ).trim( )
							.isEmpty( ) )
					{
						gTotalCount += Integer.parseInt( volumn150Count[gi]
								.getText( ).toString( ).trim( ) );
					}
					if ( !volumn250Count[gi].getText( ).toString( ).trim( )
							.isEmpty( ) )
					{
						gTotalCount += Integer.parseInt( volumn250Count[gi]
								.getText( ).toString( ).trim( ) );
					}
					if ( !volumnOtherCount[gi].getText( ).toString( ).trim( )
							.isEmpty( ) )
					{
						gTotalCount += Integer.parseInt( volumnOtherCount[gi]
								.getText( ).toString( ).trim( ) );
					}
					// create a refill information table begin
					trGreaseType[gi].addView( oilTypeName[gi],
							new LayoutParams( (int)(NFCsencer.workSpaceX * 400),
									(int)(NFCsencer.workSpaceX * 120) ) );
					// The data rows repeat the header row's column widths and dividers, so the
					// columns line up.
					trGreaseType[gi].addView( new TextView( this ),
							new LayoutParams( 4,1 ) ); // Table
					// Layout
					// vertical
					// line
					trGreaseType[gi]
							.addView( volumn150Count[gi],
									new LayoutParams( (int)(NFCsencer.workSpaceX * 170),
											(int)(NFCsencer.workSpaceX * 120) ) );
					trGreaseType[gi].addView( new TextView( this ),
							new LayoutParams( 4,1 ) ); // Table
					// Layout
					// vertical
					// line
					trGreaseType[gi]
							.addView( volumn250Count[gi],
									new LayoutParams( (int)(NFCsencer.workSpaceX * 170),
											(int)(NFCsencer.workSpaceX * 120) ) );
					trGreaseType[gi].addView( new TextView( this ),
							new LayoutParams( 4,1 ) ); // Table
					// Layout
					// vertical
					// line
					trGreaseType[gi]
							.addView( volumnOtherCount[gi],
									new LayoutParams( (int)(NFCsencer.workSpaceX * 170),
											(int)(NFCsencer.workSpaceX * 120) ) );
					// Rows are appended in index order, so the display follows the order RegRecord
					// filled the arrays.
					LinearLayoutOther.addView( trGreaseType[gi] );
					TextView BlankView3 = new TextView( this );
					BlankView3.setText( "" );
					TableRow BlankView4 = new TableRow( this );
					BlankView4.addView( BlankView3,
							new LayoutParams( 900,4 ) );
					LinearLayoutOther.addView( BlankView4 );
					// create a refill information table end
				}
			} // end insert rows across Refill information
			// The total row goes last. It sums only the rows shown above it, because blank rows
			// added nothing.
			TableRow BlankRow = new TableRow( this ); // total information table
			TextView lblTotal = new TextView( this );
			lblTotal.setText( LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTotal.Value ));
			lblTotal.setGravity( Gravity.CENTER );
			lblTotal.setBackgroundColor( Color.parseColor( "#cccccc" ) );
			BlankRow.addView( lblTotal, new LayoutParams( (int)(NFCsencer.workSpaceX * 400),
					(int)(NFCsencer.workSpaceX * 120) ) ); // item name

			BlankRow.addView( new TextView( this ),
					new LayoutParams( 4,1 ) ); // Table
			// Layout
			// vertical
			// line
			TextView tvGAmount = new TextView( this );
			tvGAmount.setBackgroundColor( Color.parseColor( "#cccccc" ) );
			tvGAmount.setTextColor( Color.RED );
			tvGAmount.setText( "" + gTotalCount ); // total count
			tvGAmount.setGravity( Gravity.CENTER );
			// 510 is three 170-unit count columns, so the total cell spans the width of the count
			// columns.
			BlankRow.addView( tvGAmount, new LayoutParams( (int)(NFCsencer.workSpaceX * 510),
					(int)(NFCsencer.workSpaceX * 120) ) );
			LinearLayoutOther.addView( BlankRow );
			// consumable total row table ended
		} // total count ended
	} // initialize refilling content and set total end

	/**
	 * Scales each widget's stored left and top margins and width by workSpaceX or workSpaceY, and
	 * height by workSpaceY. Right and bottom margins are reset to 0. A factor of 0.5 turns a
	 * 200-wide widget with a 40 left margin into 100 wide with a 20 margin.
	 */
	private void resetView( )
	{
		// ===== components begins
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)txtTitleoo
				.getLayoutParams( );
		// The layout parameters are cast to the parent's type: RelativeLayout here, TableRow for
		// the spinner and date button, and FrameLayout for the inner linear layout.
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		txtTitleoo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)ibtnBackoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		ibtnBackoo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)ibtnBlank1oo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		ibtnBlank1oo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)ibtnHomeoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		ibtnHomeoo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)ibtnToHelpoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		ibtnToHelpoo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)ibtnDoneoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		ibtnDoneoo.setLayoutParams( lp );
		
		lp = (RelativeLayout.LayoutParams)txtDateoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		txtDateoo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)trDateoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		trDateoo.setLayoutParams( lp );

		lp = (RelativeLayout.LayoutParams)txtResultoo.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.height = (int)(lp.height * NFCsencer.workSpaceY);
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		txtResultoo.setLayoutParams( lp );

		TableRow.LayoutParams lp5 = (TableRow.LayoutParams)spnDateoo
				.getLayoutParams( );
		lp5.setMargins( (int)(lp5.leftMargin * NFCsencer.workSpaceX),
				(int)(lp5.topMargin * NFCsencer.workSpaceY),0,0 );
		lp5.height = (int)(lp5.height * NFCsencer.workSpaceY);
		lp5.width = (int)(lp5.width * NFCsencer.workSpaceX);
		spnDateoo.setLayoutParams( lp5 );

		TableRow.LayoutParams lp6 = (TableRow.LayoutParams)ibtnDateoo
				.getLayoutParams( );
		lp6.setMargins( (int)(lp6.leftMargin * NFCsencer.workSpaceX),
				(int)(lp6.topMargin * NFCsencer.workSpaceY),0,0 );
		lp6.height = (int)(lp6.height * NFCsencer.workSpaceY);
		lp6.width = (int)(lp6.width * NFCsencer.workSpaceX);
		ibtnDateoo.setLayoutParams( lp6 );

		// The scroll view and its inner layout scale only their margins and width, and keep their
		// XML height.
		lp = (RelativeLayout.LayoutParams)scOther.getLayoutParams( );
		lp.setMargins( (int)(lp.leftMargin * NFCsencer.workSpaceX),
				(int)(lp.topMargin * NFCsencer.workSpaceY),0,0 );
		lp.width = (int)(lp.width * NFCsencer.workSpaceX);
		scOther.setLayoutParams( lp );
		//FrameLayout
		FrameLayout.LayoutParams relparams = (FrameLayout.LayoutParams)LinearLayoutOther.getLayoutParams( );
		relparams.setMargins( (int)(relparams.leftMargin * NFCsencer.workSpaceX),
				(int)(relparams.topMargin * NFCsencer.workSpaceY), 0, 0 );
		relparams.width = (int)(relparams.width * NFCsencer.workSpaceX);
		LinearLayoutOther.setLayoutParams( relparams );

		// ===== components ends

		// ***Apply font size on the widgets BEGINS
		if ( NFCsencer.workSpaceX < 1 )
		{
			// The title font only shrinks: when workSpaceX is below 1, the pixel size is scaled
			// and converted back to sp, the unit setTextSize(float) expects.
			txtTitleoo.setTextSize( NFCsencer.pxToSp( txtTitleoo.getTextSize( )*NFCsencer.workSpaceX ) );
		}
		// ***Apply font size on the widgets ENDED
	}

	// ====================== listeners begins
	// rebuild the table for the selected date
	private OnItemSelectedListener dateListener = new OnItemSelectedListener( )
	{
		// Every selection rebuilds the table for the newly selected date.
		public void onItemSelected( AdapterView<?> parent, View view, int pos,
				long id )
		{
			// Clearing first keeps each rebuild from stacking new rows under the previous table.
			LinearLayoutOther.removeAllViews( );
			setOilCount( );
		}

		@Override
		public void onNothingSelected( AdapterView<?> arg0 )
		{

		}
	};

	// Back
	private OnClickListener imgbBackLis = new OnClickListener( )
	{
		// Closes this screen and returns to the previous activity on the back stack.
		public void onClick( View v )
		{
			finish( ); // close current window
		}
	};
}
