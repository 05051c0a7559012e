/*
 * Records GPS fixes to a binary log and replays fixes from another log as a location source. Each
 * record is 80 little-endian bytes made of nine doubles and one long. Recording opens at
 * construction only when the save.log file exists and readLog.log does not. Replay starts when
 * setMode leaves NONE: it reads one record at a time and schedules delivery on the main thread
 * after a delay taken from that record. Replayed fixes go to locationSubject, which observeFixes
 * exposes.
 */
package ndrive;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LocationLogger implements MapService {
	public static final int FORMAT_VERSION = 0;

	public final StorageState storage;
	public NavigationState.MapMode state;
	public final Handler handler;
	public final LocationReceiver<GpsFix> locationSubject;
	public RandomAccessFile readFile;
	public DataOutputStream logWriter;
	public ByteBuffer buffer;
	/**
	 * Elapsed realtime of the last written record; each record stores the whole seconds since this
	 * moment.
	 */
	public long lastTimestamp;

	public LocationLogger(StorageState storage) {
		lastTimestamp = SystemClock.elapsedRealtime();
		this.state = NavigationState.MapMode.NONE;
		handler = new Handler(Looper.getMainLooper());
		locationSubject = LocationReceiver.create();
		this.storage = storage;
		// The writer opens only when recording. Otherwise buffer stays null and writeLocation does
		// nothing.
		if (isRecording()) openWriter();
	}

	public void openReadFile() throws IOException {
		if (readFile != null) {
			// Pending dispatches from the previous replay are removed before the file is closed,
			// so they do not run against the new file.
			handler.removeCallbacksAndMessages(null);
			readFile.close();
			readFile = null;
		}

		File file = new File(String.format("%s/gps/log/hl/%s", storage.getFilesPath(null), "readLog.log"));
		readFile = new RandomAccessFile(file, "r");
	}

	@Override
	public boolean supportsRecording() {
		return true;
	}

	@Override
	public boolean supportsReplay() {
		return true;
	}

	@Override
	public String getLogDirectory() {
		return String.format("%s/gps/log/hl", storage.getFilesPath(null));
	}

	@Override
	public Observable<GpsFix> observeFixes() {
		return locationSubject.asObservable();
	}

	@Override
	public Observable<Void> observeEvents() {
		return null;
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public synchronized void setMode(NavigationState.MapMode state) {
		// Setting the same mode again does nothing, so replay is not restarted.
		if (state == this.state) {
			return;
		}
		this.state = state;

		// Any mode other than NONE starts replay again from the beginning of readLog.log.
		if (state != NavigationState.MapMode.NONE) {
			handler.removeCallbacksAndMessages(null);
			// Replayed fixes are pushed into the location subject
			ForwardingReceiver locationReceiver = new ForwardingReceiver(locationSubject, 6);
			try {
				openReadFile();
				handler.removeCallbacksAndMessages(null);
				readNextLocation(locationReceiver);
			} catch (Exception e) {
				// A missing or unreadable file is only logged, and no fixes are produced.
				Log.e("gd2", String.format("Suppose to read from log file %s/gps/log/hl/%s but file doesn't exist... application is crashing...", storage.getFilesPath(null), "readLog.log"));
			}
		}
	}

	@Override
	public int getUpdateInterval() {
		if (this.state == NavigationState.MapMode.NONE) {
			return 0;
		} else {
			// FREEROAD gives 15, every other mode except NONE gives 3, and NONE gives 0.
			return this.state == NavigationState.MapMode.FREEROAD ? 15 : 3;
		}
	}

	public Location parseLocation(ByteBuffer buffer) {
		Location location = new Location("LogFile");
		((Buffer) buffer).rewind();
		// The first double holds seconds, so 2.0 becomes a time of 2000, which readNextLocation
		// then uses as a delay in milliseconds.
		location.setTime((long) (buffer.getDouble() * 1000.0D));
		location.setLongitude(buffer.getDouble());
		location.setLatitude(buffer.getDouble());
		double altitude = buffer.getDouble();
		// The values -1000 for altitude and a negative accuracy are the markers writeLocation uses
		// when those values are absent.
		if (altitude != -1000.0D) {
			location.setAltitude(altitude);
		}

		double accuracy = buffer.getDouble();
		if (accuracy >= 0.0D) {
			location.setAccuracy(Double.valueOf(accuracy).floatValue());
		}

		buffer.getDouble();
		location.setSpeed(Double.valueOf(buffer.getDouble()).floatValue());
		float bearing = Double.valueOf(buffer.getDouble()).floatValue();
		// Bearing must lie in (0, 360]: the -1 marker, NaN and exactly 0 all leave the bearing
		// unset.
		if (!Float.isNaN(bearing) && bearing > 0.0F && bearing <= 360.0F) {
			location.setBearing(bearing);
		}

		// The ninth double and the trailing long, which holds the fix time in seconds, are read
		// past and not used.
		buffer.getDouble();
		buffer.getLong();
		location.getTime();
		location.getLongitude();
		location.getLatitude();
		location.getAltitude();
		location.getAccuracy();
		location.getSpeed();
		return location;
	}

	public void readNextLocation(final Receiver<GpsFix> receiver) {
		try {
			// One record is 80 bytes: nine doubles and one long
			byte[] bytes = new byte[80];
			// At end of file the log is reopened, so replay loops from the start.
			int howMuch = this.readFile.read(bytes);
			if (howMuch == -1) {
				this.openReadFile();
				howMuch = this.readFile.read(bytes);
			}

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			readBuffer.order(ByteOrder.LITTLE_ENDIAN);
			Location location = this.parseLocation(readBuffer);
			// The delay is the stored gap converted to milliseconds, so records replay with about
			// the spacing they were recorded at.
			this.handler.postDelayed(new LocationDispatchTask(this, location, receiver, 1), location.getTime() / 1L);
			location.getTime();
		} catch (Throwable e) {
			// Any read or parse failure calls FileHelper.delete on the read-log path and then
			// rethrows the error as a RuntimeException.
			FileHelper.delete(this.getReadLogPath());
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean isRecording() {
		if (this.isReplaying()) {
			return false;
		} else {
			try {
				return (new File(this.getSaveLogPath())).exists();
			} catch (Exception e) {
				return false;
			}
		}
	}

	@Override
	public boolean isReplaying() {
		try {
			return new File(this.getReadLogPath()) .exists();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public String getSaveLogPath() {
		return String.format("%s/gps/log/hl/save.log", storage.getFilesPath(null));
	}

	@Override
	public String getReadLogPath() {
		return String.format("%s/readLog.log", this.getLogDirectory());
	}

	public void openWriter() {
		try {
			// Each session writes a new file named after the current Unix time in seconds, with
			// the .ll extension.
			String logFilePath = TextHelper2.formatUs("%s/%d.ll", storage.getFilesPath("gps/log/hl"), System.currentTimeMillis() / 1000L);
			logWriter = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(logFilePath)));
			buffer = ByteBuffer.allocate(80);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
		} catch (Exception ignored) {
			logWriter = null;
			buffer = null;
		}
	}

	@Override
	public void writeLocation(final Location location) {
		if (buffer == null) {
			return;
		}
		try {
			((Buffer) buffer).rewind();
			// This stores seconds since the previous record, truncated by integer division, so a
			// 2.7 s gap is stored as 2.0.
			buffer.putDouble(Long.valueOf((SystemClock.elapsedRealtime() - lastTimestamp) / 1000).doubleValue());
			buffer.putDouble(location.getLongitude());
			buffer.putDouble(location.getLatitude());
			buffer.putDouble(location.hasAltitude() ? location.getAltitude() : -1000.0D);
			buffer.putDouble(location.hasAccuracy() ? location.getAccuracy() : -1.0D);
			// Fixed -1 placeholders fill the sixth and ninth slots, which parseLocation skips.
			buffer.putDouble(-1.0D);
			buffer.putDouble(location.getSpeed());
			buffer.putDouble(location.hasBearing() ? location.getBearing() : -1.0D);
			buffer.putDouble(-1.0D);
			buffer.putLong(location.getTime() / 1000);
			logWriter.write(buffer.array());
			// The stream is flushed after every record so the file holds every fix written so far.
			logWriter.flush();
			// This is reset only after a successful write, so after a failed write the next gap
			// also covers the failed one.
			lastTimestamp = SystemClock.elapsedRealtime();
		} catch (Exception ignored) {
		}
	}

	@Override
	public GpsFix getLastFix() {
		return null;
	}
}
