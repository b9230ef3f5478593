/*
 * URL helpers for the web containers. They provide string splitting that keeps empty segments, and
 * UriDetails, which flattens an android Uri into scheme, host, path, query and parallel arrays of
 * keys and values. build returns null when parsing throws. The handleParsedUrl overrides in
 * SupportWebFragment and VipStoreWebFragment match on its scheme, host and path fields.
 */
package com.elmedor.mpbba.impl.components;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.utils.ExceptionLogger;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UrlUtils2
{
	@NonNull
	public static String[] splitPath(String path)
	{
		return split(path, "/");
	}
	
	public static String[] split(String str, @NonNull String separator)
	{
		String[] result = new String[0];
		if (str != null)
		{
			// A limit of -1 keeps trailing empty strings, so splitPath of a/b/ gives a, b and an
			// empty string; a null input gives an empty array.
			result = str.split(separator, -1);
		}
		return result;
	}
	
	public static class UriDetails
	{
		@Nullable public String scheme;
		@Nullable public String host;
		@Nullable public String path;
		@Nullable public String query;
		@Nullable public String[] keys;
		@Nullable public String[] values;
		@Nullable public Uri uri;
	
		@Nullable
		public static UriDetails build(@Nullable Uri uri)
		{
			UriDetails result = new UriDetails();
			result.uri = uri;
			result.parse(uri);
			if (!result.parse(uri))
			{
				result = null;
			}
			return result;
		}
		
		/**
		 * Collects decoded parameter names in first-seen order without duplicates; a=1&b&a=2
		 * yields a, then b, and the second a is dropped by the set.
		 */
		private Set<String> parseKeys(Uri uri)
		{
			Set<String> result = new LinkedHashSet<>();
			String encodedQuery = uri.getEncodedQuery();
			if (encodedQuery == null)
			{
				return result;
			}

			
			int start = 0;
			do 
			{
				int nextAmpersand = encodedQuery.indexOf('&', start);
				if (nextAmpersand == -1)
				{
					nextAmpersand = encodedQuery.length();
				}
				int nextEqual = encodedQuery.indexOf('=', start);
				// An equals sign past the next ampersand belongs to a later pair, so the key ends
				// at the ampersand instead; for b&a=2 this makes the key b.
				if (nextEqual > nextAmpersand || nextEqual == -1)
				{
					nextEqual = nextAmpersand;
				}
				result.add(Uri.decode(encodedQuery.substring(start, nextEqual)));
				start = nextAmpersand + 1;
			} while (start < encodedQuery.length());
			
			return result;
		}
	
		private boolean parse(Uri uri)
		{
			boolean result = true;
			try
			{
				path = uri.getPath();
				if (path != null && path.startsWith("/"))
				{
					path = path.substring(1);
				}
				Set<String> parsedKeys = parseKeys(uri);
				keys = new String[parsedKeys.size()];
				values = new String[keys.length];
				int i = 0;
				for (String name : parsedKeys)
				{
					keys[i] = name;
					List<String> parameters = uri.getQueryParameters(name);
					// Only the first value of a repeated key is kept, so keys and values stay
					// index-aligned; an empty value list maps to an empty string.
					values[i] = parameters.size() > 0 ? parameters.get(0) : "";
					++i;
				}
				scheme = uri.getScheme();
				scheme = scheme != null ? scheme : "";
				host = uri.getHost();
				query = uri.getQuery();
			}
			catch (Throwable t)
			{
				// On any throwable the parsed fields are cleared rather than left half-filled, and
				// false makes build return null.
				host = scheme = null;
				values = keys = null;
				path = null;
				ExceptionLogger.logExceptionWithMessage(false, "UriDetails.build() failed for " + uri, t);
				result = false;
			}
			return result;
		}

		@Override
		@NonNull
		public String toString()
		{
			return "scheme: " + scheme + " host: " + host + " path: " + path + " keys: " + Arrays.toString(keys) + " values: " + Arrays.toString(values);
		}
	}
}
