/*
 * Runs one of ten actions chosen by taskType on target, passing arg1 and arg2, which most cases
 * use as a width and height. Case 0 prepares bitmaps for an animation buffer and reuses the slots
 * of frames that are no longer needed. The other cases forward the two numbers to a resize
 * listener, a capture format change, a stored size, a JavaScript dimensions event or a static
 * helper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final int arg1;
    public final int arg2;

    @Override
    public void run() {
        switch (this.taskType) {
            // Prepares every renderable frame in play order starting from the last rendered one.
            // The loop exits only by returning; otherwise it restarts through the prepare label.
            case 0:
                AnimationFrameBuffer buffer = (AnimationFrameBuffer) this.target;
                int width = this.arg1;
                int height = this.arg2;

                prepare:
                while (true) {
                    int startFrame = buffer.lastRenderedFrame;
                    // A negative last rendered frame, for example -1 before anything is shown,
                    // starts the order at frame 0.
                    startFrame = startFrame >= 0 ? startFrame : 0;
                    FrameIndexer indexer = buffer.frameIndexer;
                    int frameCount = buffer.frameCount;
                    IntSpan range = Ranges.until(0, frameCount);
                    ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(range, 10));

                    // Each offset from 0 to frameCount-1 is added to startFrame and passed through
                    // the frame indexer, so the order begins at the current frame.
                    for (Iterator it = range.iterator(); ((IntSpanIterator) it).hasMore; ) {
                        int offset = ((IntSpanIterator) it).nextInt();
                        int frame = indexer.wrapIndex(offset + startFrame);
                        list.add(frame);
                    }

                    ArrayList frames = new ArrayList();

                    for (Object obj : list) {
                        int value = ((Number) obj).intValue();
                        if (buffer.renderableFrames.contains(value)) {
                            frames.add(obj);
                        }
                    }

                    Set frameSet = ListConversions.toSet(frames);
                    Set cachedKeys = ((AbstractMap) buffer.frameSlots).keySet();
                    // Cached slots whose frame ids are not kept become stale and are queued for
                    // reuse, so their bitmaps back new frames instead of new allocations.
                    Set stale = SetOps.minus(cachedKeys, frameSet);
                    ArrayDeque staleQueue = new ArrayDeque(stale);

                    Iterator frameIterator = frames.iterator();

                    while (frameIterator.hasNext()) {
                        Number number = (Number) frameIterator.next();
                        int id = number.intValue();

                        // A frame that already has a slot is left untouched.
                        if (buffer.frameSlots.get(id) != null)
                            continue;

                        int mostRecentId = buffer.lastRenderedFrame;
                        // When the stale queue is empty, the id stays -1, and the slot lookup and
                        // removal below use key -1.
                        int staleId = -1;

                        // Start over when the last rendered frame is no longer among the frames to keep.
                        if (mostRecentId != -1 && !frameSet.contains(mostRecentId)) {
                            continue prepare;
                        }

                        Integer polled = (Integer) staleQueue.pollFirst();

                        if (polled != null) {
                            staleId = polled;
                        }

                        FrameSlot slot = buffer.frameSlots.get(staleId);
                        BitmapHandle bitmapRef;
                        if (slot != null) {
                            // A missing slot, or a clone that comes back null, falls through to
                            // allocating a new width-by-height ARGB_8888 bitmap in a fresh slot.
                            bitmapRef = slot.bitmapRef.cloneOrNull();
                        } else {
                            bitmapRef = null;
                        }

                        if (bitmapRef == null) {
                            BitmapHandle newRef = buffer.bitmapFactory.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            slot = new FrameSlot(newRef);
                            bitmapRef = newRef.clone();
                        }

                        slot.inUse = true;

                        // If rendering throws, the local reference is closed together with the
                        // exception and the original exception is rethrown; isPreparing is then
                        // left unchanged.
                        try {
                            buffer.renderFrame(id, bitmapRef);
                        } catch (Throwable ex) {
                            try {
                                throw ex;
                            } finally {
                                ResourceCloser.closeFinally(bitmapRef, ex);
                            }
                        }

                        // On success the local clone is closed, the stale key is removed and the
                        // slot is stored under the rendered id, so a reused slot moves from its
                        // old frame to the new one.
                        bitmapRef.close();
                        buffer.frameSlots.remove(Integer.valueOf(staleId));
                        slot.inUse = false;
                        buffer.frameSlots.put(id, slot);
                    }

                    // With no kept frames, the middle is half of frameCount, truncated, so 9 gives
                    // 4. Otherwise it is the kept frame at index size/2, clamped, so 5 kept frames
                    // use index 2.
                    if (frames.isEmpty()) {
                        buffer.middleFrame = (int) (buffer.frameCount * 0.5F);
                    } else {
                        int sz = frames.size();
                        int middleIndex = Ranges.clamp((int) (sz * 0.5F), 0, sz - 1);
                        buffer.middleFrame = ((Number) frames.get(middleIndex)).intValue();
                    }

                    buffer.isPreparing = false;
                    return;
                }
            case 1:
                ResizeTask resizeTask = (ResizeTask) this.target;
                ((ResizeHost) resizeTask.host).resizeListener.onResize(this.arg1, this.arg2);
                break;
            case 2:
                PseudoSelectorManager.setSize(this.arg1, this.arg2, (PseudoSelectorManager) this.target);
                break;
            case 3:
                RNGestureHandlerModule.setSize((RNGestureHandlerModule) this.target, this.arg1, this.arg2);
                break;
            case 4:
                VideoCaptureOwner captureOwner = (VideoCaptureOwner) this.target;
                int w = this.arg1;
                int h = this.arg2;

                try {
                    // Any exception from the format change is swallowed.
                    captureOwner.captureSession.capturer.changeCaptureFormat(w, h, 30);
                } catch (Exception ignored) {

                }
                break;
            case 5:
                ResizeCallback resizeCallback = (ResizeCallback) this.target;
                ((ResizeOwner) resizeCallback.host).resizeListener.onResize(this.arg1, this.arg2);
                break;
            case 6:
                SurfaceSizeState sizeState = (SurfaceSizeState) this.target;
                boolean changed = false;
                // onSizeChanged runs only when the width or height actually differs, so repeating
                // the same size fires nothing.
                if (sizeState.width != this.arg1) {
                    sizeState.width = this.arg1;
                    changed = true;
                }
                if (sizeState.height != this.arg2) {
                    sizeState.height = this.arg2;
                    changed = true;
                }
                if (changed) {
                    sizeState.onSizeChanged();
                }
                break;
            case 7:
                SurfaceTextureHelper.setTextureSize((SurfaceTextureHelper) this.target, this.arg1, this.arg2);
                break;
            case 8:
                SurfaceViewRenderer.setFrameSize((SurfaceViewRenderer) this.target, this.arg1, this.arg2);
                break;
            case 9:
                com.oney.WebRTCModule.WebRTCView webRtcView = (com.oney.WebRTCModule.WebRTCView) this.target;
                int viewWidth = this.arg1;
                int viewHeight = this.arg2;

                try {
                    // Sends the width and height as an onDimensionsChange event for this view's
                    // id. Any exception, including a context that is not a ReactContext, is logged
                    // and not rethrown.
                    ReactContext reactContext = (ReactContext) webRtcView.getContext();
                    WritableMap params = Arguments.createMap();
                    params.putInt("width", viewWidth);
                    params.putInt("height", viewHeight);
                    reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(webRtcView.getId(), "onDimensionsChange", params);
                } catch (Exception e) {
                    Log.e(com.oney.WebRTCModule.WebRTCView.TAG, "Error calling onDimensionsChange callback", e);
                }
                break;
            default:
                // Reached by any taskType other than 0 through 9.
                WindowsInsetsManager.setSize((WindowsInsetsManager) this.target, this.arg1, this.arg2);
        }

    }

    public TaskRunnable(Object target, int arg1, int arg2, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * A shorthand constructor that fixes taskType to 2.
     */
    public TaskRunnable(int arg1, int arg2, PseudoSelectorManager target) {
        this.taskType = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.target = target;
    }
}
