package com.cyrotec.mutone.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.util.MyHttpUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.Socket;
import java.net.UnknownHostException;


public class SocketService extends Service {

	static final String TAG = "SocketService";



	// the host of the server that the setting names (as the HTTP requests), else the company host
	static final String HOST_IP = ServerInterceptor.host("203.0.113.5");
	static final int HOST_PORT = 51001;
	private Socket mSocket;
	private final IBinder mBinder = new LocalBinder();
	private Thread mSockThread;
	boolean mFlagSock = true;

	public class LocalBinder extends Binder {
		public SocketService getService() {
			return SocketService.this;
		}
	}

	/**
	 * what 9 carries a Boolean connection state and what 8 carries received text; both are shown
	 * as toasts on the main thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 9) {

				boolean isconnect = (Boolean) msg.obj;
				MyHttpUtils.showToask(SocketService.this, "和主机连接" + isconnect);

			} else if (msg.what == 8) {
				String text = (String) msg.obj;
				MyHttpUtils.showToask(SocketService.this, "和主机连接" + text);

			}

		}
	};

	@Override
	public void onCreate() {
		Log.e(TAG, "onCreate");

		// The thread policy only logs violations, but the VM policy uses penaltyDeath, so a leaked
		// closable object kills the process.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build();
		StrictMode.setThreadPolicy(policy);
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
				.penaltyLog().penaltyDeath().build());
		super.onCreate();
	}

	/**
	 * Runs from onBind on a thread of its own, so the blocking socket connect in ConnectToServer
	 * happens there before the listener thread starts.
	 */
	public void doit() {
		String message = "hello venus";
		ConnectToServer(message);
		sockThreadListener();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e(TAG, "onStartCommand启动服务");

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Clearing mFlagSock ends the listener loop; closing the socket makes a blocked read return or
	 * throw so the loop can see the flag.
	 */
	public void disConectServer() {
		try {
			mFlagSock = false;
			if (mSocket != null) {
				mSocket.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void sockThreadListener() {
		mSockThread = new Thread() {
			@Override
			public void run() {
				super.run();
				// The loop never sleeps; it ends when no socket was connected or a read fails, and
				// every pass posts a what-9 message.
				while (mFlagSock && mSocket != null) {
					try {
						if (mSocket != null) {
							boolean isConect = mSocket.isConnected();
							Log.e(TAG, "isConect" + isConect);
							Message msg = mHandler.obtainMessage(9, isConect);
							mHandler.sendMessage(msg);
							ReceiveMsg(mSocket);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
		};

		mSockThread.start();
	}

	private String ReceiveMsg(Socket socket) {
		String result;
		try {
			Reader in = new InputStreamReader(socket.getInputStream());
			BufferedReader reader = new BufferedReader(in);
			// Allocates a 2M-char buffer on every read.
			char[] buf = new char[1024 * 1024 * 2];
			// read returns -1 at end of stream, which makes new String throw; the exception is
			// caught, the listener loop ends and the method returns "fail".
			int r = reader.read(buf);
			result = new String(buf, 0, r);
			Message msg = mHandler.obtainMessage(8, result);
			mHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			mFlagSock = false;
			result = "fail";
		}
		return result;

	}

	public void ConnectToServer(String message) {
		try {
			// A connection failure leaves mSocket null, so the listener loop ends without
			// reading.
			mSocket = new Socket(HOST_IP, HOST_PORT);
			SendMsgSock(mSocket, message);
			mHandler.post(() -> MyHttpUtils.showToask(this, "连接服务器"));

		} catch (UnknownHostException e) {
			e.printStackTrace();
			mHandler.post(() -> MyHttpUtils.showToask(this, "连接出错了"));
		} catch (IOException e) {
			mHandler.post(() -> MyHttpUtils.showToask(this, "连接出错了"));
			e.printStackTrace();
		}
	}

	private void SendMsgSock(Socket socket, String msg) {
		try {
			Log.e(TAG, msg);
			if (socket != null && socket.isConnected()) {

				new BufferedWriter(new OutputStreamWriter(
						socket.getOutputStream()));
				DataOutputStream output = new DataOutputStream(
						socket.getOutputStream());
				// getBytes uses the platform default charset.
				byte[] srtbyte = msg.getBytes();
				byte[] sendbyte = new byte[srtbyte.length + 1];
				// Each frame is one header byte with value 1, followed by the message bytes; e.g.
				// "hello venus" is sent as 12 bytes.
				sendbyte[0] = 1;// 添加头标标志位
				for (int i = 0; i < srtbyte.length; i++) {
					sendbyte[i + 1] = srtbyte[i];
				}
				output.write(sendbyte);

				output.flush();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.e(TAG, "onBind方法执行" + mBinder.toString());
		// Every bind connects again, off the main thread, and starts another listener thread.
		new Thread(this::doit).start();
		return mBinder;
	}

	@Override
	public void onDestroy() {
		disConectServer();
		super.onDestroy();
	}

}
