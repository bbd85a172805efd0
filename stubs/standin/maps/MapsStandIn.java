// Stand-in for the maps module of Google Play services, which a device provides and this host
// lacks: the served play-services-maps SDK asks Play services for its "creator" and draws through
// the delegates it hands out. This one hands out delegates that keep the map's state in memory (the
// camera, the markers with their titles, the listeners) and draw nothing, so that the app's map
// code runs as on a device and a test can read what the map would show.
package standin.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Installs the maps module stand-in and tells what the maps of this process show. */
public final class MapsStandIn {

    private MapsStandIn() {
    }

    /** One map: its camera, its markers and the listeners the app set on it. */
    public static final class MapState {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        private final List<MarkerState> markers = new ArrayList<>();
        private final Map<String, Object> listeners = new HashMap<>();

        public synchronized CameraPosition camera() {
            return camera;
        }

        /** The markers on the map now (removed ones are gone). */
        public synchronized List<MarkerState> markers() {
            List<MarkerState> shown = new ArrayList<>();
            for (MarkerState m : markers) {
                if (!m.removed) {
                    shown.add(m);
                }
            }
            return shown;
        }

        /** The marker whose title starts with the given text, or null. */
        public MarkerState marker(String titleStart) {
            for (MarkerState m : markers()) {
                if (m.title != null && m.title.startsWith(titleStart)) {
                    return m;
                }
            }
            return null;
        }

        /** A tap on the marker's info window, as the user makes it. */
        public void tapInfoWindow(MarkerState marker) {
            fire("setOnInfoWindowClickListener", marker.delegate);
        }

        private void fire(String setter, Object... args) {
            Object listener;
            synchronized (this) {
                listener = listeners.get(setter);
            }
            if (listener == null) {
                return;
            }
            // the listener implements one callback interface of the maps SDK, with one method
            for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
                for (Class<?> type : c.getInterfaces()) {
                    if (type.getName().startsWith("com.google.android.gms.maps.internal.")
                            && type.getDeclaredMethods().length == 1) {
                        try {
                            type.getDeclaredMethods()[0].invoke(listener, args);
                            return;
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }

        /** As a device does after the app moves the camera: move started, then the camera idles. */
        private void cameraMoved() {
            new Handler(Looper.getMainLooper()).post(() -> {
                fire("setOnCameraMoveStartedListener", 3);
                fire("setOnCameraIdleListener");
            });
        }

        private synchronized void move(CameraMove move) {
            LatLng target = move.target != null ? move.target : camera.target;
            float zoom = camera.zoom;
            if (move.bounds != null) {
                target = move.bounds.getCenter();
                // A bounds update here only recenters the camera at a fixed zoom of 10 and ignores
                // padding and size, unlike the Maps SDK, which picks the largest zoom at which the
                // bounds fit the view.
                zoom = 10;
            }
            if (!Float.isNaN(move.zoom)) {
                zoom = move.zoom;
            }
            zoom += move.zoomBy;
            camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        }

        /** The degrees of longitude one screen pixel spans at the camera's zoom. */
        private synchronized double degreesPerPixel() {
            return 360.0 / (256 * Math.pow(2, camera.zoom));
        }
    }

    /** One marker: what its options said and what the app changed since. */
    public static final class MarkerState {
        public volatile LatLng position;
        public volatile String title;
        public volatile String snippet;
        public volatile boolean visible = true;
        public volatile boolean infoWindowShown;
        volatile boolean removed;
        Object delegate;
    }

    /** A camera update as CameraUpdateFactory made it. */
    private static final class CameraMove {
        LatLng target;
        float zoom = Float.NaN;
        float zoomBy;
        LatLngBounds bounds;
    }

    private static final List<MapState> MAPS = Collections.synchronizedList(new ArrayList<>());
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    /** The maps made so far in this process, oldest first. */
    public static List<MapState> maps() {
        synchronized (MAPS) {
            return new ArrayList<>(MAPS);
        }
    }

    /** The map made last, or null. */
    public static MapState lastMap() {
        List<MapState> all = maps();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /**
     * Hands the maps SDK this creator as the one Play services gave, and forgets earlier maps.
     * Call before the app makes its first map.
     */
    public static void install() {
        MAPS.clear();
        try {
            Class<?> loader = Class.forName("com.google.android.gms.maps.internal.zzbz");
            Class<?> creatorType = Class.forName("com.google.android.gms.maps.internal.zze");
            for (Field f : loader.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType().equals(creatorType)) {
                    f.setAccessible(true);
                    f.set(null, creator(creatorType));
                }
            }
            // MapsInitializer remembers that it ran; let it run again with this creator
            Field initialized = Class.forName("com.google.android.gms.maps.MapsInitializer").getDeclaredField("zzbm");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the maps SDK changed its internals", e);
        }
    }

    // ---- the delegates

    private interface Answer {
        Object answer(Object proxy, String name, Object[] args) throws Exception;
    }

    /** A delegate of the given interface: the answer decides, else a plain default. */
    private static Object delegate(Class<?> type, Answer answer) {
        InvocationHandler handler = (proxy, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                // asBinder gives null in this stub, while the delegates the Maps SDK gets from
                // Play services are binder-backed and return their binder.
                case "asBinder":
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == a[0];
                case "toString":
                    return type.getSimpleName() + " stand-in";
                default:
                    break;
            }
            Object result = answer == null ? null : answer.answer(proxy, method.getName(), a);
            return result != null ? result : plain(method.getReturnType());
        };
        return Proxy.newProxyInstance(MapsStandIn.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object plain(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == long.class) {
            return 0L;
        } else if (type.isInterface() && android.os.IInterface.class.isAssignableFrom(type)) {
            return delegate(type, null);
        }
        return null;
    }

    private static Object creator(Class<?> creatorType) throws ClassNotFoundException {
        Class<?> fragmentType = Class.forName("com.google.android.gms.maps.internal.IMapFragmentDelegate");
        Class<?> viewType = Class.forName("com.google.android.gms.maps.internal.IMapViewDelegate");
        Class<?> cameraType = Class.forName("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        Class<?> bitmapType = Class.forName("com.google.android.gms.internal.maps.zze");
        Object cameraUpdates = delegate(cameraType, (p, name, a) -> ObjectWrapper.wrap(cameraMove(name, a)));
        Object bitmaps = delegate(bitmapType, (p, name, a) -> ObjectWrapper.wrap(new Object()));
        return delegate(creatorType, (p, name, a) -> {
            Class<?> wanted = null;
            for (Method m : creatorType.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == a.length) {
                    wanted = m.getReturnType();
                }
            }
            if (wanted == fragmentType || wanted == viewType) {
                return mapHolder(wanted);
            } else if (wanted == cameraType) {
                return cameraUpdates;
            } else if (wanted == bitmapType) {
                return bitmaps;
            }
            return null;
        });
    }

    private static CameraMove cameraMove(String name, Object[] a) {
        CameraMove move = new CameraMove();
        switch (name) {
            case "zoomIn":
                move.zoomBy = 1;
                break;
            case "zoomOut":
                move.zoomBy = -1;
                break;
            case "zoomTo":
                move.zoom = (Float) a[0];
                break;
            case "zoomBy":
            // The focus point is ignored here, unlike the Maps SDK, which keeps that screen point
            // fixed while zooming and so also shifts the target.
            case "zoomByWithFocus":
                move.zoomBy = (Float) a[0];
                break;
            case "newCameraPosition":
                // Only the target and zoom are taken here, so the position's tilt and bearing are
                // dropped, unlike the Maps SDK, which applies them.
                move.target = ((CameraPosition) a[0]).target;
                move.zoom = ((CameraPosition) a[0]).zoom;
                break;
            case "newLatLng":
                move.target = (LatLng) a[0];
                break;
            case "newLatLngZoom":
                move.target = (LatLng) a[0];
                move.zoom = (Float) a[1];
                break;
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                move.bounds = (LatLngBounds) a[0];
                break;
            default:
                break;
        }
        return move;
    }

    /** The delegate of a SupportMapFragment or a MapView: a blank view and one map. */
    private static Object mapHolder(Class<?> type) throws ClassNotFoundException {
        MapState state = new MapState();
        MAPS.add(state);
        Object map = map(state);
        return delegate(type, (p, name, a) -> {
            switch (name) {
                case "onCreateView": {
                    android.view.LayoutInflater inflater = (android.view.LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    // The view returned here is an empty FrameLayout that draws nothing, unlike
                    // the Maps SDK view, which renders map tiles.
                    return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
                }
                case "getMap":
                    return map;
                case "isReady":
                    return true;
                case "getMapAsync": {
                    Object callback = a[0];
                    // as on a device, the map is handed over later, on the main thread
                    Method ready = Class.forName("com.google.android.gms.maps.internal.zzap").getDeclaredMethods()[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            ready.invoke(callback, map);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                }
                default:
                    return null;
            }
        });
    }

    private static Object map(MapState state) throws ClassNotFoundException {
        Class<?> mapType = Class.forName("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        Class<?> markerType = Class.forName("com.google.android.gms.internal.maps.zzt");
        Class<?> projectionType = Class.forName("com.google.android.gms.maps.internal.IProjectionDelegate");
        Object projection = delegate(projectionType, (p, name, a) -> projection(state, name, a));
        return delegate(mapType, (p, name, a) -> {
            switch (name) {
                case "getCameraPosition":
                    return state.camera();
                case "getMaxZoomLevel":
                    // The zoom limits are fixed here, while the Maps SDK reports limits that
                    // depend on the map type and the location.
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // Every camera call moves the camera at once here and ignores any duration,
                    // and the animation callback's onFinish runs before the call returns; the Maps
                    // SDK animates over time and calls onFinish when the animation ends, or
                    // onCancel if it is interrupted.
                    state.move((CameraMove) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    finishAnimation(a);
                    state.cameraMoved();
                    return null;
                case "addMarker":
                    return marker(state, markerType, (MarkerOptions) a[0]);
                case "clear":
                    synchronized (state) {
                        for (MarkerState m : state.markers) {
                            m.removed = true;
                        }
                    }
                    return null;
                case "getProjection":
                    return projection;
                case "setMapStyle":
                    // Any style is reported as applied here, unlike the Maps SDK, which returns
                    // false when the style cannot be parsed.
                    return true;
                default:
                    if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter")) {
                        synchronized (state) {
                            state.listeners.put(name, a[0]);
                        }
                    }
                    return null;
            }
        });
    }

    private static void finishAnimation(Object[] a) throws Exception {
        Object callback = a.length > 1 ? a[a.length - 1] : null;
        if (callback != null && !(callback instanceof Integer)) {
            Class.forName("com.google.android.gms.maps.internal.zzc").getMethod("onFinish").invoke(callback);
        }
    }

    private static Object projection(MapState state, String name, Object[] a) {
        CameraPosition camera = state.camera();
        double perPixel = state.degreesPerPixel();
        switch (name) {
            case "toScreenLocation": {
                LatLng at = (LatLng) a[0];
                // Screen positions use a flat linear mapping over a fixed 1080 by 1920 screen
                // here, with latitude scaled like longitude, unlike the Maps SDK, which uses the
                // Web Mercator projection and the view's real size.
                int x = (int) Math.round(WIDTH / 2.0 + (at.longitude - camera.target.longitude) / perPixel);
                int y = (int) Math.round(HEIGHT / 2.0 - (at.latitude - camera.target.latitude) / perPixel);
                return ObjectWrapper.wrap(new Point(x, y));
            }
            case "fromScreenLocation": {
                Point at = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                return new LatLng(camera.target.latitude - (at.y - HEIGHT / 2.0) * perPixel,
                        camera.target.longitude + (at.x - WIDTH / 2.0) * perPixel);
            }
            case "getVisibleRegion": {
                double halfWidth = Math.min(179, WIDTH / 2.0 * perPixel);
                double halfHeight = Math.min(85, HEIGHT / 2.0 * perPixel);
                LatLng c = camera.target;
                LatLng nearLeft = new LatLng(c.latitude - halfHeight, c.longitude - halfWidth);
                LatLng nearRight = new LatLng(c.latitude - halfHeight, c.longitude + halfWidth);
                LatLng farLeft = new LatLng(c.latitude + halfHeight, c.longitude - halfWidth);
                LatLng farRight = new LatLng(c.latitude + halfHeight, c.longitude + halfWidth);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            }
            default:
                return null;
        }
    }

    private static Object marker(MapState state, Class<?> markerType, MarkerOptions options) {
        MarkerState m = new MarkerState();
        m.position = options.getPosition();
        m.title = options.getTitle();
        m.snippet = options.getSnippet();
        m.visible = options.isVisible();
        int id;
        synchronized (state) {
            state.markers.add(m);
            id = state.markers.size();
        }
        m.delegate = delegate(markerType, (p, name, a) -> {
            switch (name) {
                case "getId":
                    return "m" + id;
                case "remove":
                    m.removed = true;
                    return null;
                case "setPosition":
                    m.position = (LatLng) a[0];
                    return null;
                case "getPosition":
                    return m.position;
                case "setTitle":
                    m.title = (String) a[0];
                    return null;
                case "getTitle":
                    return m.title;
                case "setSnippet":
                    m.snippet = (String) a[0];
                    return null;
                case "getSnippet":
                    return m.snippet;
                case "setVisible":
                    m.visible = (Boolean) a[0];
                    return null;
                case "isVisible":
                    return m.visible;
                case "showInfoWindow":
                    m.infoWindowShown = true;
                    return null;
                case "hideInfoWindow":
                    m.infoWindowShown = false;
                    return null;
                case "isInfoWindowShown":
                    return m.infoWindowShown;
                case "getAlpha":
                    // Alpha is always 1 here, whatever the MarkerOptions set, while the Maps SDK
                    // returns the marker's own alpha.
                    return 1f;
                case "zzj":
                    // equalsRemote(other) and hashCodeRemote()
                    return a.length == 1 ? (Object) (a[0] == p) : (Object) id;
                default:
                    return null;
            }
        });
        return m.delegate;
    }

}
