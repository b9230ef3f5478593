/*
 * Base for modules that mirror a native object into a page's JavaScript under objectName().
 * createModule() rebuilds three collections through overridable hooks: properties from name to
 * Property, functions from name to a handler that takes the JS callback id and the message
 * parameters, and sub-object names. getInitStarsWebCommands() turns these collections into one
 * script, processJavaScriptMessage() routes incoming calls to the matching handler, and
 * updateProperty(), executeCommand() and dispatchEventToStars() push changes out. The container is
 * held through a weak reference, and every outbound path checks it, so commands issued while no
 * container is attached are dropped.
 */
package com.elmedor.mpbba.api.components.starsweb;

import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.components.starsweb.StarsWebProperties.Property;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.StarsWebComponent;
import com.elmedor.mpbba.impl.components.WebComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public abstract class BaseStarsWebModule implements StarsWebModule {

    /**
     * Starts as an empty reference, so getWebContainer() returns null and outbound commands are
     * dropped until setWebContainer runs.
     */
    @NotNull
    private WeakReference<StarsWebComponent> starsWebContainer = new WeakReference<>(null);

    @NotNull
    private HashMap<String, Property> properties = new HashMap<>();

    /**
     * Keys are function names without the object prefix, e.g. "f" for a page call to "obj.f"; each
     * handler gets the callback id and the full parameter array and returns whether it handled the
     * call.
     */
    @NotNull
    private HashMap<String, Function2<String, String[], Boolean>> functions = new HashMap<>();

    /**
     * Sub-object names, each created under objectName() in the init script before any property is
     * assigned.
     */
    @NotNull
    private ArrayList<String> objects = new ArrayList<>();

    @NotNull
    @Override
    public HashMap<String, Function2<String, String[], Boolean>> functions() {
        return functions;
    }

    @NotNull
    @Override
    public HashMap<String, Property> properties() {
        return properties;
    }

    @Override
    public void destroy() {
        setWebContainer(null);
    }

    @Override
    public void detachFromActivity() {
        StarsWebModule.DefaultImpls.detachFromActivity(this);
    }

    @Override
    public void setWebContainer(StarsWebComponent container) {
        starsWebContainer = new WeakReference<>(container);
    }

    @NotNull
    @Override
    public ArrayList<String> objects() {
        return objects;
    }

    @Override
    public void createModule() {
        properties.clear();
        functions().clear();
        objects.clear();
        buildProperties(properties);
        buildFunctions(functions);
        buildObjects(objects);
    }

    @NotNull
    @Override
    public StringBuilder getInitStarsWebCommands() {
        final StringBuilder commands = new StringBuilder();
        final String obj = objectName();
        commands.append("starsweb.$client.createObjIfNull(\"" + obj + "\");");
        for (String osb : objects()) {
            commands.append("starsweb.$client.createObjIfNull(\"" + obj + "." + osb + "\");");
        }

        for (String p: properties().keySet()) {
            final String cmd = getSetCommand(p);
            // Null only when the key maps to a null Property.
            if (cmd != null) {
                commands.append(cmd);
            }
        }

        for (String f: functions().keySet()) {
            commands.append("starsweb.$client.initClientFunction(\"" + obj + "." + f + "\");");
        }

        return commands;
    }

    @Override
    public boolean processJavaScriptMessage(@NotNull String callback, @NotNull String[] param, @NotNull String jsonParam) {
        String prefix = objectName() + ".";
        if (param.length != 0 && param[0].startsWith(prefix)) {
            String baseFunc = param[0].substring(prefix.length());
            Function2<String, String[], Boolean> function = functions().get(baseFunc);
            if (function != null) {
                return function.invoke(callback, param);
            }
        }
        return false;
    }

    @Override
    public void updateProperty(@NotNull String property, @NotNull Property value, String eventName) {
        properties().put(property, value);
        executeSetCommand(property);
        if (eventName != null) {
            dispatchEventToStars(eventName, null);
        }
    }

    @Override
    public void onResume() {
        StarsWebModule.DefaultImpls.onResume(this);
    }

    /**
     * Modules that changed their script interface override this.
     */
    @NotNull
    @Override
    public String version() {
        return "1.0";
    }

    /**
     * Default hook that adds version() as a quoted string, e.g. "1.0" becomes obj.version="1.0";
     * in the init script.
     */
    public void buildProperties(@NotNull Map<String, Property> properties) {
        properties.put("version", new StarsWebProperties.StringProperty(version()));
    }

    /**
     * Default registers no handlers; subclasses add name-to-handler entries here.
     */
    public void buildFunctions(@NotNull Map<String, Function2<String, String[], Boolean>> functions) {
    }

    public void buildObjects(@NotNull ArrayList<String> objects) {
    }

    /**
     * Replaces the backing map outright, so the public accessors and later createModule() calls
     * work on the new instance.
     */
    protected final void setProperties(@NotNull HashMap<String, Property> hashMap) {
        this.properties = hashMap;
    }

    protected final void setFunctions(@NotNull HashMap<String, Function2<String, String[], Boolean>> hashMap) {
        this.functions = hashMap;
    }

    protected final void setObjects(@NotNull ArrayList<String> arrayList) {
        this.objects = arrayList;
    }

    @NotNull
    protected final WeakReference<StarsWebComponent> getStarsWebContainer() {
        return this.starsWebContainer;
    }

    protected final void setStarsWebContainer(@NotNull WeakReference<StarsWebComponent> weakReference) {
        this.starsWebContainer = weakReference;
    }

    @NotNull
    protected final HashMap<String, Property> getProperties() {
        return this.properties;
    }

    @NotNull
    protected final HashMap<String, Function2<String, String[], Boolean>> getFunctions() {
        return this.functions;
    }

    @NotNull
    protected final ArrayList<String> getObjects() {
        return this.objects;
    }

    /**
     * Joins rendered values with commas to form an argument list, writing null where getValue()
     * returns null; a null array gives an empty string. E.g. IntProperty 3 and StringProperty a
     * give 3,"a".
     */
    private final String getPropertiesString(Property[] properties) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        if (properties != null) {
            for (Property property : properties) {
                if (!first) {
                    sb.append(",");
                }
                String value = property.getValue();
                if (value == null) {
                    value = "null";
                }
                sb.append(value);
                first = false;
            }
        }
        return sb.toString();
    }

    /**
     * Builds an assignment such as obj.count=5; from the stored Property, or returns null when the
     * key is absent. A null from getValue() is written as the text null by string concatenation.
     */
    public final String getSetCommand(@NotNull String property) {
        Property prop = properties().get(property);
        if (prop != null) {
            return objectName() + "." + property + "=" + prop.getValue() + ";";
        } else {
            return null;
        }
    }

    public final void executeSetCommand(@NotNull String property) {
        String setCommand = getSetCommand(property);
        if (setCommand != null) {
            executeCommand(setCommand);
        }
    }

    /**
     * Silently does nothing when the container was never set, was detached, or has been
     * garbage-collected.
     */
    public final void executeCommand(@NotNull final String command) {
        BaseWebViewContainer webViewContainer = getWebContainer();
        if (webViewContainer != null) {
            webViewContainer.executeCommand(command);
        }
    }

    public final StarsWebComponent getWebContainer() {
        return this.starsWebContainer.get();
    }

    public final void dispatchEventToStars(@NotNull String eventName, String eventData) {
        StarsWebComponent starsWebComponent = getWebContainer();
        if (starsWebComponent != null) {
            starsWebComponent.sendEventToStars(eventName, eventData);
        }
    }

    /**
     * Null when either the container or its visual component is missing.
     */
    public final Fragment getFragment() {
        WebComponent wc = webComponentVisualInterface();
        return wc!=null ? wc.getFragment() : null;
    }

    public final WebComponent webComponentVisualInterface() {
        BaseWebViewContainer wc = getWebContainer();
        return wc!=null? wc.getContainer() : null;
    }

    /**
     * E.g. functionName "show" with params 3 and "a" runs obj.show(3,"a"); a null array gives
     * obj.show();.
     */
    public final void executeJsFunction(@NotNull String functionName, Property[] params) {
        executeCommand(objectName() + "." + functionName + "(" + getPropertiesString(params) + ");");
    }

}
