/* The StarsWeb client: injected into every StarsWeb page (StarsWebComponent.onPageLoaded). The app's modules
   (api/components/starsweb) build their objects, properties and functions through starsweb.$client; a function
   call is posted to the app as "path/arg1/arg2..." with URL-encoded arguments. The app reads this file with its
   line breaks removed and loads it as a javascript: URL, so every statement ends with a semicolon, there are no
   line comments and no percent signs. */
(function () {
    var w = window;
    var sw = w.starsweb = w.starsweb || {};
    var c = sw.$client = sw.$client || {};
    c.createObjIfNull = function (path) {
        var o = w;
        path.split(".").forEach(function (key) {
            if (o[key] === undefined || o[key] === null) {
                o[key] = {};
            }
            o = o[key];
        });
        return o;
    };
    c.initClientFunction = function (path) {
        var dot = path.lastIndexOf(".");
        var owner = c.createObjIfNull(path.substring(0, dot));
        owner[path.substring(dot + 1)] = function () {
            var parts = [path];
            for (var i = 0; i < arguments.length; i++) {
                var value = arguments[i];
                parts.push(encodeURIComponent(typeof value === "string" ? value : JSON.stringify(value)));
            }
            w.$encodedStars.postMessage(parts.join("/"));
        };
    };
    c.dispatchEventToStarsWithJson = function (name, json) {
        w.dispatchEvent(new CustomEvent(name, {detail: json}));
    };
    if (w.$encodedStars) {
        w.$encodedStars.postMessage("initStarsWeb");
    }
})();
