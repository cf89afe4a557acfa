/*
 * Bound Android service that keeps one TCP connection open to a host and port read from saved
 * settings. Creating the service starts a connect thread and a periodic check that reconnects
 * whenever the socket is missing or closed. Each successful connect starts a reader thread; on the
 * first pass for that socket it sends a login message, then passes every chunk of received bytes
 * to a RecedeTapMessage. Clients bind, get the instance through PayBinder and write raw bytes with
 * sendMsg. The timer, the reader and sendMsg all reach the socket through the shared mSocketList
 * weak reference.
 */
package com.cyrotec.mutone.socket_pay.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.socket.Util.ByteArray;
import com.cyrotec.mutone.socket.msg.RecedeTapMessage;
import com.cyrotec.mutone.socket.msg.SendTcpMesage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class SocketPayService extends Service {

    /**
     * A single binder shared by every bound client; its only job is to hand back this service
     * instance.
     */
    private final IBinder mIBinder = new PayBinder();

    /**
     * Defaults only; initSocket overwrites both from settings on every connect attempt.
     */
    public String HOST = "203.0.113.10";
    public int PORT_PS = 9005;

    /**
     * Null before the first successful connect and after onDestroy; the periodic check treats null
     * or a cleared reference as "no connection" and reconnects.
     */
    private WeakReference<Socket> mSocketList;
    private RecedeTapMessage recMsg;

    private Subscription subscription;

    private ReadThread mReadThread;

    /**
     * Set back to true for every new socket, so the reader sends the login once per connection
     * rather than once per service.
     */
    private boolean IsFirstConnect = true;

    public SocketPayService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Socket constructor blocks on the network, so connecting happens on its own thread.
        InitSocketThread initSocketThread = new InitSocketThread();
        initSocketThread.start();
        startSocketEveryFive();
    }

    private void initSocket() {
        // the host of the server that the setting names (as the HTTP requests), else the saved or the company host
        HOST = ServerInterceptor.host(
                (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("server_ip", "203.0.113.10"));

        PORT_PS = (int) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("port", 9005);
        // If the connect throws, the exception is only logged and mSocketList keeps its old value,
        // so the timer tries again on its next tick.
        try {
            String authorization = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0");
            Socket socket = new Socket(HOST, PORT_PS);
            Log.e("tester", "tester___socket地址： " + HOST + "____" + PORT_PS);
            mSocketList = new WeakReference<Socket>(socket);
            IsFirstConnect = true;
            // Each socket gets its own reader; the previous reader is stopped by the timer before
            // a new one is made.
            mReadThread = new ReadThread(socket);
            mReadThread.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void startSocketEveryFive() {
        // Emits every 10 seconds, with the first tick after 10 s, and runs each check on an io
        // thread; errors are ignored.
        subscription = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.io()).subscribe(new ResultSubscriber<Long>() {
            @Override
            public void onError(ErrorBean bean) {

            }

            @Override
            public void onData(Long data) {
                if (!(mSocketList == null || mSocketList.get() == null)) {
                    Socket socket = mSocketList.get();
                    // A socket that is closed or was never connected is replaced: the old reader
                    // is stopped, the socket closed, and a fresh connect thread started.
                    if (socket != null && (!socket.isConnected() || socket.isClosed())) {
                        mReadThread.release();
                        releaseLastSocket(mSocketList);
                        InitSocketThread initSocketThread = new InitSocketThread();
                        initSocketThread.start();
                    }
                } else {
                    // No socket at all, for example after a failed connect, also triggers a new
                    // connect attempt.
                    InitSocketThread initSocketThread = new InitSocketThread();
                    initSocketThread.start();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // The subscription is cancelled first so the timer cannot start a new connection after the
        // socket is closed.
        releaseLastSocket(mSocketList);
        mSocketList = null;
    }

    /**
     * 关闭之前的连接
     *
     * @param mSocketList 弱引用的socket
     */
    private void releaseLastSocket(WeakReference<Socket> mSocketList) {
        // A null reference, a cleared reference or an already closed socket is left alone; a
        // failure while closing is only logged.
        if (mSocketList != null) {
            try {
                Socket socket = mSocketList.get();
                if (socket != null && !socket.isClosed()) {
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            initSocket();
        }
    }

    public class PayBinder extends Binder {
        public SocketPayService getService() {
            return SocketPayService.this;
        }
    }

    /**
     * 发送数据
     */
    public boolean sendMsg(byte[] bytes) {
        // Returns false when there is no socket, it is closed, its output is shut down, or the
        // write throws; true only means the bytes were written and flushed to the stream.
        boolean isSend = false;
        if (mSocketList != null && mSocketList.get() != null) {
            Socket socket = mSocketList.get();
            try {
                if (!socket.isClosed() && !socket.isOutputShutdown()) {
                    OutputStream os = socket.getOutputStream();
                    os.write(bytes);
                    os.flush();
                    isSend = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSend;
    }

    /**
     * 接收socket回调信息
     */
    class ReadThread extends Thread {

        private WeakReference<Socket> mWeakSocket;
        /**
         * Checked once per loop pass, so clearing it stops the reader after its current read.
         */
        private boolean isStart = true;

        ReadThread(Socket socket) {
            mWeakSocket = new WeakReference<Socket>(socket);
        }

        void release() {
            isStart = false;
            // Clearing the flag and closing the socket together make the read loop's condition
            // fail.
            releaseLastSocket(mWeakSocket);
        }

        @Override
        public void run() {
            super.run();
            Socket socket = mWeakSocket.get();
            if (null != socket) {
                try {
                    if (IsFirstConnect) {
                        IsFirstConnect = false;
                        // The handler is built with the current socket reference and this service.
                        recMsg = new RecedeTapMessage(mSocketList, SocketPayService.this);
                        // The login carries the saved authorization value, defaulting to "0"; the
                        // send result is not checked.
                        boolean isSend =
                                sendMsg(SendTcpMesage.sendLogin(((String)FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0"))).WriteToBytes());
                    }
                    InputStream is = socket.getInputStream();
                    byte[] buffer;
                    while (!socket.isClosed() && !socket.isInputShutdown()
                            && isStart) {
                        ByteArray byteArray = new ByteArray();
                        int available = 0;
                        // Spins on available() until at least one byte is buffered, then sizes the
                        // buffer to exactly that count.
                        while (available == 0) {
                            available = is.available();
                        }
                        buffer = new byte[available];

                        int readNumber = 0;
                        // read may return fewer bytes than asked, so it loops until the buffer is
                        // full; for example, with 12 available and a first read of 8, the next
                        // call asks for the remaining 4 at offset 8.
                        while (readNumber < available) {
                            readNumber += is.read(buffer, readNumber, available - readNumber);
                        }
                        byteArray.addBytes(buffer);
                        // Only non-empty chunks are handed to the message handler.
                        if (byteArray.length > 0){
                            recMsg.receiveMsg(byteArray.toClearArray());

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
