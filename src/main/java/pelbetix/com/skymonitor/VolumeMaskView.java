/*
 * Image view that draws a bitmap, then erases a pie wedge from it starting at twelve o'clock, so
 * the part left visible shows a value between 0 and maxVolume. The field volume holds the erased
 * amount, not the shown value. setVolume and getVolume convert using maxVolume minus the value,
 * while increaseVolume and decreaseVolume change the erased amount directly. Each change calls
 * invalidate, and draw recomputes the wedge from volume and clockwise.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class VolumeMaskView extends ImageView {
	private Paint mMaskPaint;//遮罩圖片Paint
	private RectF mRectF;//圖片線段規劃區域
	private Paint mBitmapPaint;//背景圖片Paint
	private Bitmap mVolumnBitmap;//背景圖片
	
	private double maxVolume = 100f;//最大聲音資料值
	private double volume = 0f;//目前聲音資料值
	private double VOLUME_SPEACING = 1;//傳入聲音資料間隔
	private int clockwise = 1;//1:順時針, -1:逆時針
	
	public VolumeMaskView(Context context) {
		super(context);
		init();
	}

	public VolumeMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VolumeMaskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	//初始遮罩圖片與背景圖片以及資料部分
	public void init(){
		// PorterDuff CLEAR only cuts transparent holes on a software layer, so this view uses a
		// software layer on API 11 and above.
		if (Build.VERSION.SDK_INT >= 11) {
			 setLayerType(View.LAYER_TYPE_SOFTWARE, null); 
		}
		
		setBackgroundColor(Color.TRANSPARENT);
        // mask paint  
        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));  
         
        // bitmap paint  
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG); 
	}	
	
	//設定圖片線段規劃區域
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {  
        // The wedge's oval spans the whole view, so a view that is not square gives an elliptical
        // wedge.
        mRectF = new RectF(0, 0, w, h);  
        super.onSizeChanged(w, h, oldw, oldh);  
    }  
	
	//依傳入之圖片ID設定圖片為背景圖片
	public void setBitmap(int drawableID){
		
		Bitmap b = BitmapFactory.decodeResource(getResources(),drawableID);
		
		Bitmap resized = Bitmap.createScaledBitmap(b, (int)(b.getWidth()*NFCsencer.workSpaceX),(int)(b.getHeight()*NFCsencer.workSpaceX), false);

		// Scales by NFCsencer.workSpaceX in both directions, e.g. a 200x100 image with factor 1.5
		// becomes 300x150.
		setBitmap(Bitmap.createScaledBitmap(b, (int)(b.getWidth()*NFCsencer.workSpaceX),(int)(b.getHeight()*NFCsencer.workSpaceX), false));
	}
	
	//設定圖片為背景圖片
	public void setBitmap(Bitmap b) {
		mVolumnBitmap = b;
	}
	
	//設定cycle 順時針跟逆時針
	public void setClockwise(boolean cycle) {
		clockwise = cycle ? 1 : -1;
	}

	@Override
	public void draw(Canvas canvas) {
		// as per docu, mode clear only work on software layer  
        
		//canvas設成透明不然會變黑色 那樣視覺效果不好
		canvas.drawColor(Color.TRANSPARENT);   
		// draw bitmap 畫上背景圖片
		if(mVolumnBitmap != null)
			canvas.drawBitmap(mVolumnBitmap, 0, 0, mBitmapPaint);

		// draw mask
		
		float current = (float) (volume / maxVolume);

			// The sweep is 360 times the erased fraction, negated when counter-clockwise. Example:
			// volume 70 of 100 clears 252 degrees and leaves 30 percent of the bitmap.
			canvas.drawArc(mRectF, -90, 360*clockwise * current, true, mMaskPaint);
	}
	
	//設定目前資料多加所傳入的Volume資料
	public void increaseVolume(double increment) {
		if(increment > 0)
		{
			// Raising the erased amount lowers getVolume by the same step. It stops at maxVolume,
			// where the whole circle is cleared.
			volume += increment;
			if(volume > maxVolume)
				volume = maxVolume;
			invalidate(); // Invalidate the whole view.
		}
	}
	
	//設定目前資料多減所傳入的Volume資料
	public void decreaseVolume(double dimunition) {
		// Only negative arguments have an effect, which is why decreaseVolume() passes
		// -VOLUME_SPEACING.
		if(dimunition < 0)
		{
			volume += dimunition;
			if(volume < 0)
				volume = 0;
			invalidate(); // Invalidate the whole view.
		}
	}
	
	//設定目前資料多加VOLUME_SPEACING資料
	public void increaseVolume() {
		increaseVolume(VOLUME_SPEACING);
	}
	
	//設定目前資料多減VOLUME_SPEACING資料
	public void decreaseVolume() {
		decreaseVolume(-VOLUME_SPEACING);
	}
	
	//直接指定目前資料
	public void setVolume(double volume) {
		if (volume > maxVolume)
			volume = maxVolume;
		else if (volume < 0)
			volume = 0;
		// Stores the complement. With maxVolume 100, setVolume(30) keeps 70, and getVolume then
		// returns 30.
		this.volume = maxVolume - volume;
		
		invalidate();
	}
	
	//取得目前資料
	public int getVolume() {
		return (int) (maxVolume - volume);
	}
	
	//取得最大資料
	public double getMaxVolume() {
		return maxVolume;
	}
}
