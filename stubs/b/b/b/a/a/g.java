package b.b.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the ad SDK's banner view, not an ad service: a solid box as wide as its size
 * in dp and of banner height, that shows the word "Ad" once loaded.
 */
public class g extends TextView {
    public g(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    /** No ad service stands behind the placeholder, so the unit id picks nothing. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e size) {
        float density = getResources().getDisplayMetrics().density;
        setWidth((int) (size.width * density));
        setHeight((int) (e.HEIGHT * density));
    }

    public void a(d request) {
        setText("Ad");
    }
}
