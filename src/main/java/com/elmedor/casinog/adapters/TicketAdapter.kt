/*
 * Lists tournament tickets as cards showing the name, issue and expiry times and a ticket count,
 * with a button that hands the ticket to the click callback. Each bind compares expiry with server
 * time. Inside 30 minutes the card shows an expires-soon label and a warning colour. In the last
 * minutes a per-holder countdown refreshes the expiry text and, when it finishes, removes the
 * ticket from the shared list and calls onExpired. The list passed in is mutated in place by
 * replaceTickets and by expiry.
 */
package com.elmedor.casinog.adapters

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.App
import com.elmedor.casinog.models.TournamentTicket
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources.translate
import com.elmedor.mpsrv.Configuration
import uspa.elmedor.casino.R

class TicketAdapter constructor(
    private var tickets: MutableList<TournamentTicket>,
    private val onTicketClick: (TournamentTicket) -> Unit,
    private val onExpired: (Boolean) -> Unit,
) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    private val tag: String = TicketAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tournament_ticket_item, parent, false)
        // The style is applied once per created view, not on each bind.
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("tournament_ticket_item")))
        return TicketViewHolder(view)
    }

    fun replaceTickets(list: List<TournamentTicket>) {
        // The list is refilled in place, so the caller's list sees the same contents.
        tickets.clear()
        tickets.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    inner class TicketViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        private val expiresSoonLabel: TextView? = view.findViewById(R.id.labelExpiresSoon)
        private val ticketNameView: TextView? = view.findViewById(R.id.ticketName)
        private val tournamentsLabel: TextView? = view.findViewById(R.id.labelTournaments)
        private val expiresLabel: TextView? = view.findViewById(R.id.labelExpires)
        private val ticketCountView: TextView? = view.findViewById(R.id.numberOfTickets)
        private val expiryView: TextView? = view.findViewById(R.id.expiryDate)
        private val viewTournamentsButton: Button? = view.findViewById(R.id.viewTournamentsButton)
        private val issuedView: TextView? = view.findViewById(R.id.issuedDate)
        /**
         * This is captured before any warning colour is set, so a reused holder can restore it for
         * a ticket that is not expiring soon.
         */
        private val defaultExpiryColor = expiryView?.textColors
        private var countdown: CountDownTimer? = null

        fun bind(i: Int) {
            // Holders are reused, so a timer left over from an earlier ticket would keep rewriting
            // this expiry text and later remove that ticket.
            countdown?.cancel()
            countdown = null
            tournamentsLabel?.text = translate("TXTMOB_TournamentsX")
            expiresLabel?.text = translate("TXTMOB_ExpiresX")
            viewTournamentsButton?.text = translate("TXTMOB_View_Tournaments")
            expiresSoonLabel?.text = translate("TXTMOB_EXPIRES_SOON")

            val ticket = tickets[i]
            ticketNameView?.text = ticket.ticketName
            issuedView?.text =
                "${translate("TXTCLI_Issued")}: ${TimeFormatUtils.formatDateTimeNow(ticket.issued)}"
            expiryView?.text = TimeFormatUtils.INSTANCE.formatRelativeNow(ticket.expireAt, true, true)
            // The count adds both kinds of entries, and the button is enabled when either one is
            // positive.
            ticketCountView?.text = (ticket.tournNumber + ticket.pppNumber).toString()
            viewTournamentsButton?.isEnabled = ticket.tournNumber > 0 || ticket.pppNumber > 0
            viewTournamentsButton?.setOnClickListener {
                onTicketClick(ticket)
            }

            // Expiry and server time are treated as seconds, and integer division truncates toward
            // zero. So 150 s left gives 2 minutes and a countdown, 1800 s gives 30 and only the
            // warning, and 59 s already past still gives 0.
            val minutesLeft = (ticket.expireAt - Configuration.getServerTime()) / 60
            val expiresLeftThirty = minutesLeft in 0..30
            if (expiresLeftThirty) {
                expiresSoonLabel?.visibility = View.VISIBLE
                applyWarningColor()
                // Live countdown only in the last few minutes
                if (minutesLeft in 0..2) {
                    startCountdown(ticket, i)
                }

            } else {
                expiresSoonLabel?.visibility = View.INVISIBLE
                defaultExpiryColor?.let { expiryView?.setTextColor(it) }
            }
        }

        private fun startCountdown(ticket: TournamentTicket, i: Int) {
            val tLeft = ticket.expireAt - Configuration.getServerTime()
            // The timer runs for the remaining seconds, converted to milliseconds, and ticks every
            // second; with no time left it finishes at once, which removes the ticket.
            countdown = object : CountDownTimer(tLeft * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    expiryView?.text = TimeFormatUtils.INSTANCE.formatRelativeNow(ticket.expireAt, true, true)
                }

                // Removes the ticket if still listed, animates removal at its current position,
                // then tells the owner a ticket expired.
                override fun onFinish() {
                    val pos = tickets.indexOf(ticket)
                    if (pos < 0) return
                    tickets.removeAt(pos)
                    this@TicketAdapter.notifyItemRemoved(pos)
                    onExpired(true)
                }
            }.start()
        }

        private fun applyWarningColor() {
            // The resource red is the fallback when the stylesheet entry is missing or does not
            // parse as a colour.
            var color: Int = ContextCompat.getColor(App.getAppContext(), R.color.starsRed)

            try {
                color = Color.parseColor(
                    StyleManager2.getInstance()
                        .getStyle("tournament_ticket_expiry_time_warning_color")
                        .asString
                )
            } catch (e: ClassCastException) {
                MfLogger.logError { "Color is not defined in the stylesheet: ${e.message}" }
            } catch (e: IllegalArgumentException) {
                MfLogger.logError { "Invalid color: ${e.message}" }
            }

            expiryView?.setTextColor(color)
        }
    }
}
