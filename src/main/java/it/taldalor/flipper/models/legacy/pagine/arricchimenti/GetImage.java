/*
 * Downloads an image over HTTP on a background thread and shows it in the ImageView given at
 * construction. The URL string is the first execute argument; doInBackground returns the decoded
 * bitmap or null on failure, and onPostExecute sets only a non-null result on the UI thread.
 */
package it.taldalor.flipper.models.legacy.pagine.arricchimenti;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetImage extends AsyncTask<Object, Object, Object>  {

	ImageView iv;
	private InputStream is;
	private Bitmap bitmap;
	private HttpURLConnection connection;
	
	public  GetImage(ImageView imgV){
	 iv = imgV;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			URL url = new URL((String)params[0]);

			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			is = connection.getInputStream();
			// An out-of-memory decode is swallowed, leaving bitmap null so the view keeps its
			// current image.
			try {
				bitmap = BitmapFactory.decodeStream(is);
			} catch (OutOfMemoryError e) {
			}
			is.close();
		} catch (Exception e) {
			try {
				if (is != null)
					is.close();
				if (connection != null)
					connection.disconnect();
			} catch (IOException e1) {
			}
		} finally {
			try {
				if (is != null)
					is.close();
				if (connection != null) {
					connection.disconnect();
				}
			} catch (IOException e) {

			}
		}
		return bitmap;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (result != null) {
			iv.setImageBitmap((Bitmap)result);
		}
	}

}
