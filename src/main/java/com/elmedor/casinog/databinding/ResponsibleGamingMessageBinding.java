/*
 * Holds typed references to the views of the responsible_gaming_message layout, whose root is a
 * ConstraintLayout. inflate creates the tree and bind finds each required child, throwing with the
 * missing id's resource name. One child is not kept as a view: it is passed through
 * TextViewBinding2.bind and reached as a nested binding.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ResponsibleGamingMessageBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final ImageView imageIn;

	@NonNull
	public final ImageView imageOut;

	@NonNull
	public final ImageSwitcher imageSwitcher;

	@NonNull
	public final ConstraintLayout rootContainer;

	/**
	 * Holds the result of TextViewBinding2.bind for the child with id
	 * responsibleGamingMessageTextView, not the view itself.
	 */
	@NonNull
	public final TextViewBinding2 responsibleGamingMessage;

	@NonNull
	public final ImageView secondaryIcon;

	private ResponsibleGamingMessageBinding (
			@NonNull ConstraintLayout rootView,
			@NonNull ImageView icon,
			@NonNull ImageView imageIn,
			@NonNull ImageView imageOut,
			@NonNull ImageSwitcher imageSwitcher,
			@NonNull ConstraintLayout rootContainer,
			@NonNull TextViewBinding2 responsibleGamingMessage,
			@NonNull ImageView secondaryIcon)
	{
		this.rootView = rootView;
		this.icon = icon;
		this.imageIn = imageIn;
		this.imageOut = imageOut;
		this.imageSwitcher = imageSwitcher;
		this.rootContainer = rootContainer;
		this.responsibleGamingMessage = responsibleGamingMessage;
		this.secondaryIcon = secondaryIcon;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot ()
	{
		return rootView;
	}

	@NonNull
	public static ResponsibleGamingMessageBinding inflate (
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The layout id is written with the app package's full R name because the imported R class
		// is a different one.
		View root = inflater.inflate(uspa.elmedor.casino.R.layout.responsible_gaming_message, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ResponsibleGamingMessageBinding bind (@NonNull View rootView)
	{
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId:
		{
			// This id is read from the imported R class, while every later id in this method names
			// the app package's R in full.
			id = R.id.icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if(icon == null)
			{
				break missingId;
			}

			id = uspa.elmedor.casino.R.id.imageIn;
			ImageView imageIn = ViewBindings.findChildViewById(rootView, id);
			if(imageIn == null)
			{
				break missingId;
			}

			id = uspa.elmedor.casino.R.id.imageOut;
			ImageView imageOut = ViewBindings.findChildViewById(rootView, id);
			if(imageOut == null)
			{
				break missingId;
			}

			id = uspa.elmedor.casino.R.id.imageSwitcher;
			ImageSwitcher imageSwitcher = ViewBindings.findChildViewById(rootView, id);
			if(imageSwitcher == null)
			{
				break missingId;
			}

			// Same object as rootView. It is cast before the later lookups, so a root of another
			// type fails here with ClassCastException.
			ConstraintLayout rootContainer = (ConstraintLayout) rootView;

			id = uspa.elmedor.casino.R.id.responsibleGamingMessageTextView;
			// Looked up as a plain View, since it is only handed on to TextViewBinding2.bind
			// below.
			View responsibleGamingMessage = ViewBindings.findChildViewById(rootView, id);
			if(responsibleGamingMessage == null)
			{
				break missingId;
			}
			TextViewBinding2 responsibleGamingMessageBinding =
					TextViewBinding2.bind(responsibleGamingMessage);

			id = uspa.elmedor.casino.R.id.secondaryIcon;
			ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
			if(secondaryIcon == null)
			{
				break missingId;
			}

			return new ResponsibleGamingMessageBinding(
					(ConstraintLayout) rootView,
					icon,
					imageIn,
					imageOut,
					imageSwitcher,
					rootContainer,
					responsibleGamingMessageBinding,
					secondaryIcon
			);
		}
		// Reached only by a break, so id is the lookup that returned null, turned into its full
		// resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
